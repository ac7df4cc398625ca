/*
 * A popup window with two optional hooks. One listener can edit the window layout params before
 * the base preparation runs, and another can defer and observe dismissal. dismiss sets the
 * dismissing flag and hands control to the dismiss listener. performDismiss then runs the real
 * dismissal, clears the flag and reports onDismissed. A listener must therefore call
 * performDismiss, or every later dismiss call does nothing.
 */
package com.garberex.appcompat.widget.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

import coui.support.appcompat.R;

public class COUIPopupWindow extends COUIBasePopupWindow {

    public LayoutParamsListener layoutListener = null;
    public DismissListener dismissListener = null;
    /**
     * True from dismiss until performDismiss, which keeps a pending request from being issued
     * twice.
     */
    public boolean dismissing = false;

    public COUIPopupWindow(Context context) {
        this(context, null);
    }

    public COUIPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.popupWindowStyle);
    }

    public COUIPopupWindow(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public COUIPopupWindow(Context context, AttributeSet attrs, int defStyle, int theme) {
        super(context, attrs, defStyle, theme);
    }


    /**
     * Routes the dismiss request to the listener, which is expected to call
     * {@link #performDismiss()}; without a listener the popup is dismissed directly.
     */
    @Override
    public void dismiss() {
        // A repeated dismiss while a request is pending returns here, for example when the
        // listener has not yet called performDismiss.
        if (dismissing)
            return;
        dismissing = true;
        if (dismissListener != null) {
            dismissListener.onDismissRequest(this);
        } else {
            performDismiss();
        }
    }

    @Override
    public void preparePopupLayoutParams(WindowManager.LayoutParams params) {
        // The listener runs before the base preparation, which then receives the params with the
        // listener's edits.
        if (layoutListener != null)
            layoutListener.applyLayoutParams(params);
        super.preparePopupLayoutParams(params);
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void setLayoutParamsListener(LayoutParamsListener listener) {
        this.layoutListener = listener;
    }

    public void performDismiss() {
        super.dismiss();
        // This is cleared only after super.dismiss returns, so any dismiss call made during the
        // base dismissal returns early.
        dismissing = false;
        if (dismissListener != null) {
            dismissListener.onDismissed(this);
        }
    }

    public interface LayoutParamsListener {
        void applyLayoutParams(WindowManager.LayoutParams layoutParams);
    }

    public interface DismissListener {
        void onDismissRequest(COUIPopupWindow popup);

        void onDismissed(COUIPopupWindow popup);
    }

}
