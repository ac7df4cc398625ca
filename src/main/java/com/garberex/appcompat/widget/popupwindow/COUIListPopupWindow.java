/*
 * A list popup window whose inner popup is a COUIPopupWindow that reports back to this object as
 * both its layout-params listener and its dismiss listener. Because onDismissRequest calls
 * performDismiss straight away, dismissals finish at once. The layout-params and dismissed hooks
 * are left empty.
 */
package com.garberex.appcompat.widget.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

import coui.support.appcompat.R;

public class COUIListPopupWindow extends COUIBaseListPopupWindow implements COUIPopupWindow.LayoutParamsListener, COUIPopupWindow.DismissListener {

    public COUIListPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.listPopupWindowStyle);
    }

    public COUIListPopupWindow(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public COUIListPopupWindow(Context context, AttributeSet attrs, int defStyle, int theme) {
        super(context, attrs, defStyle, theme);
    }

    /**
     * Registers this object as both listeners before returning, so every dismiss of the created
     * popup passes through onDismissRequest below.
     */
    @Override
    public COUIBasePopupWindow createPopupWindow(Context context, AttributeSet attrs, int defStyle, int theme) {
        COUIPopupWindow popup = new COUIPopupWindow(context, attrs, defStyle, theme);
        popup.setLayoutParamsListener(this);
        popup.setDismissListener(this);
        return popup;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    /**
     * This must call performDismiss, because COUIPopupWindow keeps its dismissing flag set until
     * then and ignores further dismiss calls.
     */
    @Override
    public void onDismissRequest(COUIPopupWindow popup) {
        popup.performDismiss();
    }

    @Override
    public void onDismissed(COUIPopupWindow popup) {

    }
}
