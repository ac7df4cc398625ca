/*
 * Checks that an action menu item view lays itself out by whether its item has an icon. An icon
 * item fills the parent's height and takes the icon background and padding, while a text-only item
 * wraps its height and takes the text background and padding. The same view is initialized twice,
 * so the second call must replace the height, background and padding the first one set, not keep
 * them.
 */
package com.garberex.appcompat.widget.toolbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuItemImpl;

import coui.support.appcompat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class COUIActionMenuItemViewTest {

    /**
     * Expects equal padding on the left and right and equal padding on the top and bottom, in
     * pixels.
     */
    private static void assertPadding(COUIActionMenuItemView view, int horizontal, int vertical) {
        assertEquals(horizontal, view.getPaddingLeft());
        assertEquals(vertical, view.getPaddingTop());
        assertEquals(horizontal, view.getPaddingRight());
        assertEquals(vertical, view.getPaddingBottom());
    }

    @Test
    public void sizesPadsAndBacksItemByWhetherItHasAnIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Resources res = activity.getResources();
        COUIActionMenuItemView view = new COUIActionMenuItemView(activity);
        // A fixed 100 px height to start, so each initialize call is seen to replace it with
        // MATCH_PARENT or WRAP_CONTENT.
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));

        view.initialize(new MenuItemImpl("Add", activity.getDrawable(android.R.drawable.ic_menu_add)), 0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
        assertEquals(R.drawable.coui_toolbar_menu_bg,
                shadowOf(view.getBackground()).getCreatedFromResId());
        // The expected padding comes from the library's dimension resources in whole pixels, so
        // the check holds at any screen density.
        assertPadding(view,
                res.getDimensionPixelSize(R.dimen.coui_toolbar_menu_bg_padding_horizontal),
                res.getDimensionPixelSize(R.dimen.coui_toolbar_menu_bg_padding_vertical));

        // A null icon makes this a text-only item.
        view.initialize(new MenuItemImpl("Done", null), 0);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.getLayoutParams().height);
        assertEquals(R.drawable.coui_toolbar_text_menu_bg,
                shadowOf(view.getBackground()).getCreatedFromResId());
        assertPadding(view,
                res.getDimensionPixelSize(R.dimen.coui_toolbar_text_menu_bg_padding_horizontal),
                res.getDimensionPixelSize(R.dimen.coui_toolbar_text_menu_bg_padding_vertical));
    }
}
