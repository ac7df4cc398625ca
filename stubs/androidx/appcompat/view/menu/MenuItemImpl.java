// Stand-in for androidx appcompat MenuItemImpl: a menu item with a title and an icon.
package androidx.appcompat.view.menu;

import android.graphics.drawable.Drawable;

public class MenuItemImpl {
    private final CharSequence mTitle;
    private final Drawable mIcon;

    public MenuItemImpl(CharSequence title, Drawable icon) {
        mTitle = title;
        mIcon = icon;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public Drawable getIcon() {
        return mIcon;
    }
}
