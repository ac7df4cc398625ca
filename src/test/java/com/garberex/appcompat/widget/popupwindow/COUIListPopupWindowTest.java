/*
 * Checks that a list popup shown on an anchor lists its adapter's items and takes the anchor's
 * width, and that both an explicit dismiss and a touch outside go through onDismissRequest before
 * the popup closes. The anonymous subclass counts each request and tries a nested dismiss inside
 * it, which must leave the popup showing. The base class's onDismissRequest then closes the popup.
 * The request counter and the dismiss-listener counter must each rise by exactly one per close.
 */
package com.garberex.appcompat.widget.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class COUIListPopupWindowTest {
    /**
     * Calls to onDismissRequest. These are instance fields so the anonymous subclass and the
     * listener lambda can both bump them.
     */
    private int requests;
    private int dismissed;

    @Test
    public void showsListOnAnchorAndEveryDismissGoesThroughOnDismissRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor, 200, 40);
        activity.setContentView(root);
        // Runs pending main-looper work so the anchor's 200 px width, later expected as the
        // popup's width, is in place before the popup is shown.
        shadowOf(Looper.getMainLooper()).idle();

        COUIListPopupWindow list = new COUIListPopupWindow(activity, null) {
            @Override
            public void onDismissRequest(COUIPopupWindow popup) {
                requests++;
                // A dismiss while the request is pending is ignored.
                popup.dismiss();
                assertTrue(popup.isShowing());
                // Only this call closes the popup, and it must come after the check above, or
                // isShowing would already be false.
                super.onDismissRequest(popup);
            }
        };
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"Copy", "Share"}));
        list.setAnchorView(anchor);
        COUIBasePopupWindow popup = list.getPopupWindow();
        // Fires once per real close, so it tells a closing dismiss apart from the ignored nested
        // one.
        popup.setOnDismissListener(() -> dismissed++);

        list.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isShowing());
        ListView listView = (ListView) popup.getContentView();
        assertEquals(2, listView.getAdapter().getCount());
        // The popup's width follows the 200 px width given to the anchor.
        assertEquals(200, popup.getWidth());

        list.dismiss();
        assertFalse(list.isShowing());
        assertEquals(1, requests);
        assertEquals(1, dismissed);

        // Shown again; a touch outside closes it the same way.
        list.show();
        assertTrue(list.isShowing());
        long now = SystemClock.uptimeMillis();
        // ACTION_OUTSIDE at 0,0 is sent to the popup window's root view, which is what the window
        // receives for a touch beyond its bounds.
        popup.getContentView().getRootView().dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(list.isShowing());
        // Counts add up across both shows: 2 means one request and one close for each show.
        assertEquals(2, requests);
        assertEquals(2, dismissed);
    }
}
