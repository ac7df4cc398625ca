package com.garberex.appcompat.widget;

import android.content.Context;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A FrameLayout that leaves window insets alone: it applies no padding for them and passes them
 * on unconsumed, so its children see the same insets.
 */
public class IgnoreWindowInsetsFrameLayout extends FrameLayout {

    public IgnoreWindowInsetsFrameLayout(Context context) {
        super(context);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        return insets;
    }
}
