/*
 * A toolbar action menu item view that styles itself by whether its item has an icon. The
 * constructor reads four padding sizes from dimension resources once. initialize runs for each
 * bound item after the base setup and chooses height, background and padding. Items without an
 * icon get wrap-content height, the text menu background and the text paddings. Icon items fill
 * the parent height and use the icon paddings.
 */
package com.garberex.appcompat.widget.toolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;

import coui.support.appcompat.R;

@SuppressLint("RestrictedApi")
public class COUIActionMenuItemView extends ActionMenuItemView {

    /**
     * Pixel paddings cached at construction; the text pair is used only for items without an icon.
     */
    public int menuPaddingHorizontal;
    public int menuPaddingVertical;
    public int textMenuPaddingHorizontal;
    public int textMenuPaddingVertical;

    public COUIActionMenuItemView(Context context) {
        this(context, null);
    }

    public COUIActionMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIActionMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        menuPaddingHorizontal = context.getResources().getDimensionPixelSize(R.dimen.coui_toolbar_menu_bg_padding_horizontal);
        menuPaddingVertical = context.getResources().getDimensionPixelSize(R.dimen.coui_toolbar_menu_bg_padding_vertical);
        textMenuPaddingHorizontal = context.getResources().getDimensionPixelSize(R.dimen.coui_toolbar_text_menu_bg_padding_horizontal);
        textMenuPaddingVertical = context.getResources().getDimensionPixelSize(R.dimen.coui_toolbar_text_menu_bg_padding_vertical);
    }

    @Override
    public void initialize(MenuItemImpl itemData, int menuType) {
        super.initialize(itemData, menuType);
        // An item with no icon counts as text-only, whatever its title.
        boolean textOnly = itemData.getIcon() == null;

        // Requires layout params to be set already, since the height is edited in place on the
        // returned object.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = textOnly ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);

        setBackgroundResource(textOnly ? R.drawable.coui_toolbar_text_menu_bg : R.drawable.coui_toolbar_menu_bg);
        if (!textOnly) {
            // Padding is set after the background because setting a background drawable can
            // replace the view's padding with the drawable's own.
            setPadding(menuPaddingHorizontal, menuPaddingVertical, menuPaddingHorizontal, menuPaddingVertical);
        } else {
            setPadding(textMenuPaddingHorizontal, textMenuPaddingVertical, textMenuPaddingHorizontal, textMenuPaddingVertical);
        }
    }

}
