/*
 * Checks the app's generated view bindings. With attachToParent true, inflate must add the
 * layout's root to the given parent and expose fields that are the views with the matching ids.
 * Calling bind on a view that lacks them must fail and name the first missing id. All eight
 * bindings inflate into one FrameLayout in turn, so the parent ends with eight children. The
 * context wraps the installed app in the app's theme so layouts that read theme attributes can
 * inflate.
 */
package com.oplus.gtmode.databinding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oplus.gtmode.PhoneHost;
import com.oplus.gtmode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/** Job 10: each view binding inflates its layout and binds its views. */
@RunWith(RobolectricTestRunner.class)
public class GtmodeBindingsTest {

    @Test
    public void eachBindingInflatesItsLayoutIntoTheParent() {
        ContextThemeWrapper context = new ContextThemeWrapper(
                PhoneHost.install(PhoneHost.GT_MODE_FEATURE), R.style.AppNoTitleTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);

        // With attachToParent true the root becomes a child of parent, which assertBound checks.
        GtModeLayoutBinding detail = GtModeLayoutBinding.inflate(inflater, parent, true);
        assertBound(parent, detail.getRoot(), detail.cpuLoad, R.id.cpu_load);
        assertBound(parent, detail.getRoot(), detail.ivGtPerformanceUp, R.id.iv_gt_performance_up);
        GtModeActivityLayoutBinding overlay = GtModeActivityLayoutBinding.inflate(inflater, parent, true);
        assertBound(parent, overlay.getRoot(), overlay.gtModeIv, R.id.gt_mode_iv);
        GtModeVideoAnimBinding video = GtModeVideoAnimBinding.inflate(inflater, parent, true);
        assertBound(parent, video.getRoot(), video.gtVideoImageTwo, R.id.gt_video_image_two);
        GtModeVideoDialogBinding welcome = GtModeVideoDialogBinding.inflate(inflater, parent, true);
        assertBound(parent, welcome.getRoot(), welcome.gtVideoCancel, R.id.gt_video_cancel);
        GtModeWidgetBinding widget = GtModeWidgetBinding.inflate(inflater, parent, true);
        assertBound(parent, widget.getRoot(), widget.gtCardHz, R.id.gt_card_hz);
        assertBound(parent, widget.getRoot(), widget.bottomView, R.id.bottom_view);
        GtCardBinding card = GtCardBinding.inflate(inflater, parent, true);
        assertBound(parent, card.getRoot(), card.progressBar, R.id.progress_bar);
        GtModeWidgetGameCurrentBinding game = GtModeWidgetGameCurrentBinding.inflate(inflater, parent, true);
        assertBound(parent, game.getRoot(), game.gtCardGameCurrentImage, R.id.gt_card_game_current_image);

        // Only the root is kept, and its second child is the text view holding the toast's
        // message.
        LinearLayout toast = GtModeToastDialogBinding.inflate(inflater, parent, true).getRoot();
        assertSame(parent, toast.getParent());
        assertEquals("GT mode is on", ((TextView) toast.getChildAt(1)).getText().toString());
        // One child for each binding inflated above, eight in all, which shows no inflate replaced
        // another.
        assertEquals(8, parent.getChildCount());
    }

    @Test
    public void bindingNamesTheFirstMissingView() {
        LinearLayout empty = new LinearLayout(PhoneHost.install(PhoneHost.GT_MODE_FEATURE));
        try {
            // An empty layout lacks every bound view. The message names cpu_load, the first view
            // checked, by its full resource name.
            GtModeLayoutBinding.bind(empty);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.oplus.gtmode:id/cpu_load", e.getMessage());
        }
    }

    /**
     * Three checks: the root was attached to parent, the field has the expected id, and a lookup
     * from the root finds that same object, so the field is the view in the inflated tree.
     */
    private static void assertBound(FrameLayout parent, View root, View view, int id) {
        assertSame(parent, root.getParent());
        assertEquals(id, view.getId());
        assertSame(view, root.findViewById(id));
    }
}
