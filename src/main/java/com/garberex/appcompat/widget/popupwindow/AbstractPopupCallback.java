/*
 * Lets subclasses extend the base popup callback without a constructor argument, passing null
 * upward.
 */
package com.garberex.appcompat.widget.popupwindow;

public abstract class AbstractPopupCallback extends COUIBaseListPopupWindow.PopupCallback {
    protected AbstractPopupCallback() {
        super(null);
    }
}
