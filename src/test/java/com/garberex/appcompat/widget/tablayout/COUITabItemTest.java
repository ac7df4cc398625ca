/*
 * Checks that a tab item reads its text, icon and layout from the android text, icon and layout
 * attributes of an AttributeSet, and that an item built from a context alone leaves text and icon
 * null and layout 0.
 */
package com.garberex.appcompat.widget.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.AttributeSet;

import coui.support.appcompat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class COUITabItemTest {

    @Test
    public void readsTextIconAndLayoutFromAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The icon and layout are given as resource references, which resolve to the library's own
        // R ids asserted below.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Games")
                .addAttribute(android.R.attr.icon, "@drawable/coui_toolbar_menu_bg")
                .addAttribute(android.R.attr.layout, "@layout/coui_select_dialog_singlechoice")
                .build();
        COUITabItem item = new COUITabItem(activity, attrs);
        assertEquals("Games", item.text.toString());
        assertNotNull(item.icon);
        // Robolectric's drawable shadow records the resource the drawable was loaded from, which
        // proves the icon came from the attribute.
        assertEquals(R.drawable.coui_toolbar_menu_bg, shadowOf(item.icon).getCreatedFromResId());
        assertEquals(R.layout.coui_select_dialog_singlechoice, item.layout);

        COUITabItem empty = new COUITabItem(activity);
        assertNull(empty.text);
        assertNull(empty.icon);
        // 0 means no layout resource was set.
        assertEquals(0, empty.layout);
    }
}
