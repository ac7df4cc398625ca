package com.garberex.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A check box with three states: 0 unchecked, 1 partly checked and 2 checked. Only state 2
 * counts as checked for isChecked(); the partly checked state draws as unchecked.
 */
public class COUICheckBox extends CheckBox {
    public static final int SELECT_NONE = 0;
    public static final int SELECT_PART = 1;
    public static final int SELECT_ALL = 2;

    // No field initialiser: the CheckBox constructor may already call setChecked.
    private int mState;

    public COUICheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
        super.setChecked(state == SELECT_ALL);
    }

    /**
     * Checking gives state 2 and unchecking state 0. Toggling a partly checked box checks it.
     */
    @Override
    public void setChecked(boolean checked) {
        mState = checked ? SELECT_ALL : SELECT_NONE;
        super.setChecked(checked);
    }
}
