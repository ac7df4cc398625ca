/*
 * Drives the GT-mode broadcast receiver with open, close and video-open broadcasts and checks
 * which dialog or video overlay it shows and what GT state and start time it stores. Each test
 * gets a fresh host from setUp with the GT feature installed. send() puts the source in
 * "source_pkg" and an optional orientation in "show_video_anim", then idles the main looper so the
 * receiver and its immediate work run without the clock moving. Order matters: the first open
 * shows the new-user video dialog after a delay, and only later opens show a toast or an overlay.
 */
package com.oplus.gtmode.receiver;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.oplus.gtmode.PhoneHost;
import com.oplus.gtmode.R;
import com.oplus.gtmode.utils.GtmodeUtils;
import com.oplus.gtmode.view.GtmodeToastDialog;
import com.oplus.gtmode.view.GtmodeVideoDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: GtmodeBatteryReceiver's routing by action, source and orientation. */
@RunWith(RobolectricTestRunner.class)
public class GtmodeBatteryReceiverTest {
    private static final String OPEN = "oplus.intent.action.GT_OPEN";
    private static final String CLOSE = "oplus.intent.action.GT_CLOSE";
    private static final String VIDEO = "oplus.intent.action.GT_VIDEO_OPEN";

    private Application app;

    @Before
    public void setUp() {
        app = PhoneHost.install(PhoneHost.GT_MODE_FEATURE);
    }

    @Test
    public void firstOpenShowsTheNewUserDialogThenToasts() {
        // The clock is read before sending; idle() in send does not advance it, so the stored
        // start time must equal this value.
        long sent = SystemClock.elapsedRealtime();
        send(OPEN, "sidebar", "portrait");
        // The new-user dialog is not shown at once; it appears only after a further 1000 ms of
        // clock.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, PhoneHost.gtState());
        assertEquals(sent, PhoneHost.gtStartTime());
        idleFor(1000);
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome instanceof GtmodeVideoDialog);
        assertTrue(welcome.isShowing());
        welcome.findViewById(R.id.gt_video_cancel).performClick();
        assertFalse(welcome.isShowing());

        // With the first open done, a close and reopen from the sidebar shows a toast instead,
        // which hides itself within 2000 ms.
        send(CLOSE, "sidebar", null);
        send(OPEN, "sidebar", "portrait");
        Dialog toast = ShadowDialog.getLatestDialog();
        assertTrue(toast instanceof GtmodeToastDialog);
        assertTrue(toast.isShowing());
        idleFor(2000);
        assertFalse(toast.isShowing());
    }

    @Test
    public void openIsRoutedBySourceAndOrientation() {
        // This first open only gets the new-user dialog out of the way; it shows no overlay even
        // in landscape, so the later cases see ordinary opens.
        send(OPEN, "sidebar", "landscape");
        assertEquals(0, overlays());
        idleFor(1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GtmodeVideoDialog);
        // Each row is source, orientation and the expected outcome string built below; e.g.
        // "battery" with no orientation expects no overlay or toast and no state change, yet a
        // start time stamped now.
        String[][] cases = {
                {"sidebar", "landscape", "overlay opened timed"},
                {"sidebar", "portrait", "toast opened timed"},
                {"battery", "landscape", "overlay timed"},
                {"battery", "portrait", "toast timed"},
                {"battery", null, "nothing timed"},
                {"launcher", "landscape", "nothing"},
        };
        for (String[] c : cases) {
            // State and duration are reset before each case so "opened" and "timed" reflect only
            // this send, and 3000 ms lets earlier toasts and overlays finish.
            Settings.System.putInt(app.getContentResolver(), "gt_mode_state_setting", 0);
            GtmodeUtils.getInstance(app).setGTduration(0);
            idleFor(3000);
            // The count of shown dialogs is taken first, so a toast only counts if a new dialog
            // was shown by this send.
            int dialogs = ShadowDialog.getShownDialogs().size();
            // Frames wait for the clock, so the 1.3 s overlay can be seen while it shows.
            ShadowChoreographer.setPaused(true);
            send(OPEN, c[0], c[1]);
            boolean overlay = overlays() == 1;
            boolean toast = ShadowDialog.getShownDialogs().size() > dialogs
                    && ShadowDialog.getLatestDialog() instanceof GtmodeToastDialog;
            // Each loop advances the clock by at least 3100 ms, so a start time left from an
            // earlier case cannot equal now; equality means this send stamped it.
            boolean timed = PhoneHost.gtStartTime() == SystemClock.elapsedRealtime();
            ShadowChoreographer.setPaused(false);
            // Frames are let run again and given 100 ms so the overlay can proceed before the next
            // case.
            idleFor(100);
            // For example an overlay seen, state 1 and a fresh start time give "overlay opened
            // timed".
            String seen = (overlay ? "overlay" : toast ? "toast" : "nothing")
                    + (PhoneHost.gtState() == 1 ? " opened" : "") + (timed ? " timed" : "");
            assertEquals(c[0] + " " + c[1], c[2], seen);
        }
    }

    @Test
    public void closeIsRoutedBySource() {
        send(OPEN, "sidebar", "portrait");
        long started = PhoneHost.gtStartTime();
        // A close from the launcher changes neither the state nor the start time.
        send(CLOSE, "launcher", null);
        assertEquals(1, PhoneHost.gtState());
        assertEquals(started, PhoneHost.gtStartTime());
        // A close from the battery source clears the start time to 0 but leaves GT state at 1;
        // only the sidebar close sets the state to 0.
        send(CLOSE, "battery", null);
        assertEquals(1, PhoneHost.gtState());
        assertEquals(0, PhoneHost.gtStartTime());
        send(CLOSE, "sidebar", null);
        assertEquals(0, PhoneHost.gtState());
    }

    @Test
    public void videoOpenShowsTheNewUserDialogForTheSidebarOnly() {
        // A video-open from the battery source shows nothing even after 1000 ms.
        send(VIDEO, "battery", null);
        idleFor(1000);
        assertNull(ShadowDialog.getLatestDialog());
        send(VIDEO, "sidebar", null);
        idleFor(100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GtmodeVideoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A second sidebar video-open while the first dialog shows adds no dialog, and video-open
        // never turns GT on.
        send(VIDEO, "sidebar", null);
        idleFor(100);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(0, PhoneHost.gtState());
    }

    private void send(String action, String source, String orientation) {
        // The orientation extra is left off entirely when null, rather than put as a null value.
        Intent intent = new Intent(action).putExtra("source_pkg", source);
        if (orientation != null) {
            intent.putExtra("show_video_anim", orientation);
        }
        app.sendBroadcast(intent);
        // Runs the receiver and anything it posted without delay; delayed work needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Number of video overlays showing. */
    private int overlays() {
        // Counted through PhoneHost by the id of the overlay's first image view.
        return PhoneHost.overlays(R.id.gt_video_image_one);
    }

    /**
     * Moves the main looper's clock forward by millis, running every task that falls due in that
     * span.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
