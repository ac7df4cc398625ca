package com.garberex.appcompat.widget.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A framework PopupWindow whose window layout params pass through
 * {@link #preparePopupLayoutParams(WindowManager.LayoutParams)} each time it shows.
 */
public class COUIBasePopupWindow extends PopupWindow {

    public COUIBasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        applyPopupLayoutParams();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        applyPopupLayoutParams();
    }

    /**
     * Sets the base's fields of the shown popup's window params: the focus and touch flags are
     * made to match isFocusable(), isTouchable() and isOutsideTouchable() again, so a subclass
     * that edits the params first cannot leave the popup taking input it should not, or missing
     * input it should take.
     */
    public void preparePopupLayoutParams(WindowManager.LayoutParams params) {
        params.flags = setFlag(params.flags, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                !isFocusable());
        params.flags = setFlag(params.flags, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                !isTouchable());
        params.flags = setFlag(params.flags, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                isOutsideTouchable());
    }

    private static int setFlag(int flags, int flag, boolean set) {
        return set ? flags | flag : flags & ~flag;
    }

    /**
     * Runs the shown popup's window params through preparePopupLayoutParams and applies them.
     * Does nothing when the popup did not show.
     */
    private void applyPopupLayoutParams() {
        View contentView = getContentView();
        if (!isShowing() || contentView == null) {
            return;
        }
        View root = contentView.getRootView();
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        if (!(layoutParams instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
        preparePopupLayoutParams(params);
        root.getContext().getSystemService(WindowManager.class).updateViewLayout(root, params);
    }
}
