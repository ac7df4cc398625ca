package com.garberex.appcompat.widget.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import coui.support.appcompat.R;

/**
 * Holds the text, icon and layout read once from XML attributes. The fields are final.
 */
public final class COUITabItem extends View {

    /**
     * Text to be displayed in the tab.
     */
    public final CharSequence text;

    /**
     * A {@link Drawable} to be displayed as an icon in the tab.
     */
    public final Drawable icon;

    /**
     * A resource ID of a layout to be displayed in the tab.
     */
    public final int layout;

    public COUITabItem(Context context) {
        this(context, null);
    }

    public COUITabItem(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        final TintTypedArray a =
                TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.COUITabItem);
        text = a.getText(R.styleable.COUITabItem_android_text);
        icon = a.getDrawable(R.styleable.COUITabItem_android_icon);
        // This is 0 when no layout attribute is given.
        layout = a.getResourceId(R.styleable.COUITabItem_android_layout, 0);
        // Recycle only after every read. Values must not be read from the array after this.
        a.recycle();
    }
}
