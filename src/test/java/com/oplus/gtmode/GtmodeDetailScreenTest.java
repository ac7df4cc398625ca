/*
 * Drives the GT mode detail activity under Robolectric with native graphics, on a phone set up by
 * PhoneHost, and checks what the screen shows and how it reacts. Switch rows are tapped through
 * the list view as a user would, and dialogs are read through the dialog shadow. The main looper's
 * fake clock is moved by idle and idleFor to reach timed work such as the 2 s overlay, the 5 s
 * load refresh and the 3 s ring redraw. The GT state is read back from the settings and shared
 * preferences the app writes, and broadcasts of the open and close actions change that state from
 * outside the screen.
 */
package com.oplus.gtmode;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.SwitchPreference;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.oplus.gtmode.fragment.GtmodeDetailFragment;
import com.oplus.gtmode.utils.GtmodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-4: the detail screen, its GT and game-center switches and its live state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GtmodeDetailScreenTest {
    private static final String SWITCH = "gt_mode_detail_switch_pref";
    private static final String GAMECENTER = "gt_mode_open_gamecenter_pref";
    /**
     * This system setting gates the game-center switch: with 0 the preference is absent even when
     * a game app qualifies.
     */
    private static final String GAMECENTER_SUPPORT = "com.oplus.battery.support.gt_open_gamecenter";

    private Application app;

    @Before
    public void setUp() {
        // A fresh phone for each test, because PhoneHost clears the app's singletons and sets the
        // feature list. A test that needs other features installs again before opening the screen.
        app = PhoneHost.install(PhoneHost.GT_MODE_FEATURE);
    }

    @Test
    public void detailScreenShowsToolbarRingTipsLoadsAndPreferences() {
        GtmodeActivity activity = open().get();
        assertEquals("GT mode", ((Toolbar) activity.findViewById(R.id.gt_mode_toolbar)).getTitle().toString());
        assertEquals("Turn on GT mode for top performance", text(activity, R.id.gt_performance_tips));
        // Loads are shown as bare digits, and only their form is checked, not a value.
        assertTrue(text(activity, R.id.cpu_load).matches("\\d+"));
        assertTrue(text(activity, R.id.gpu_load).matches("\\d+"));
        Bitmap ring = ring(activity);
        // A non-zero pixel on the ring's stroke shows the ring was actually drawn and is not a
        // blank bitmap.
        assertNotEquals(0, rim(ring));
        assertIcon(activity, R.drawable.gt_performance_close_cover);
        SwitchPreference gt = pref(activity, SWITCH);
        assertEquals("GT mode", gt.getTitle().toString());
        assertEquals("Top performance for games and videos", gt.getSummary().toString());
        assertFalse(gt.isChecked());
        // The GT switch is the list's first row.
        assertSame(gt, ((ListView) activity.findViewById(android.R.id.list)).getAdapter().getItem(0));
    }

    @Test
    public void gtSwitchConfirmsFirstTimeThenOpensAndClosesAtOnce() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects every media player the app creates, so the test can see a sound start on each
        // opening.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        GtmodeActivity activity = open().get();
        click(activity, SWITCH);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Turn on GT mode?", shadowOf(dialog).getTitle().toString());
        // Tapping the switch only asks. GT stays closed until the dialog is confirmed.
        assertFalse(GtmodeUtils.getInstance(app).isGTOpen());

        // Elapsed realtime at the confirm. The saved start time must equal it, because idle() runs
        // queued work without advancing the clock.
        long clickTime = SystemClock.elapsedRealtime();
        // Frames wait for the clock, so the 2 s overlay can be seen while it shows.
        ShadowChoreographer.setPaused(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, overlays());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The confirm vibrates for 2000 ms, the same span the overlay stays on screen.
        assertEquals(2000, shadowOf(vibrator).getMilliseconds());
        assertEquals(clickTime, PhoneHost.gtStartTime());
        ShadowChoreographer.setPaused(false);
        // After 2 s of clock the overlay is gone and the state setting reads 1.
        idleFor(2000);
        assertEquals(0, overlays());
        assertEquals(1, PhoneHost.gtState());
        assertTrue(pref(activity, SWITCH).isChecked());
        // Zero elapsed minutes still shows as 0 min.
        assertEquals("On for 0 min", summary(activity));

        // Closing needs no dialog and takes effect at once.
        click(activity, SWITCH);
        assertEquals(0, PhoneHost.gtState());
        // On the second opening the count of shown dialogs must not grow, so the confirmation is
        // asked only the first time.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(activity, SWITCH);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(1, PhoneHost.gtState());
        // Each opening plays the sound, so two openings made two players.
        assertEquals(2, players.size());
    }

    @Test
    public void gtSwitchOnALinearMotorPhoneOpensThroughTheLinearMotor() {
        // Reinstalls with the linear-motor feature added, replacing the phone from setUp.
        app = PhoneHost.install(PhoneHost.GT_MODE_FEATURE, "oplus.hardware.vibrator_xlinear_type");
        GtmodeActivity activity = open().get();
        click(activity, SWITCH);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        // The motor's click reaches the framework vibrator as one effect of no fixed length.
        assertArrayEquals(new long[] {-1}, shadowOf(vibrator).getPattern());
        // The start time is saved on this path too, and only non-zero is checked.
        assertNotEquals(0, PhoneHost.gtStartTime());
        idleFor(2000);
        assertEquals(1, PhoneHost.gtState());
    }

    @Test
    public void gtSwitchNegativeButtonUnchecksWithoutOpeningAndAsksAgain() {
        GtmodeActivity activity = open().get();
        click(activity, SWITCH);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog can't be cancelled with back, so its buttons are the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(pref(activity, SWITCH).isChecked());
        assertFalse(GtmodeUtils.getInstance(app).isGTOpen());
        assertEquals(0, overlays());
        click(activity, SWITCH);
        // A refused confirmation is not remembered, so the next tap builds a new dialog.
        assertNotEquals(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void gameCenterSwitchWritesTheSettingAndHidesUnlessAGameAppQualifies() throws Exception {
        // Turns on the system-side support first. The preference still stays hidden until a
        // qualifying game app is installed.
        Settings.System.putInt(app.getContentResolver(), GAMECENTER_SUPPORT, 1);
        assertNull(pref(open().get(), GAMECENTER));
        // With only this package, at this version code, the preference stays hidden.
        PhoneHost.installGameApp("com.nearme.gamecenter", 130399);
        assertNull(pref(open().get(), GAMECENTER));
        // Adding this package makes the preference appear.
        PhoneHost.installGameApp("com.oplus.games", 1);
        GtmodeActivity activity = open().get();
        assertFalse(pref(activity, GAMECENTER).isChecked());
        click(activity, GAMECENTER);
        // Each tap flips the stored setting, from 0 to 1 and back.
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), "gt_open_gamecenter_setting"));
        click(activity, GAMECENTER);
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), "gt_open_gamecenter_setting"));
        Settings.System.putInt(app.getContentResolver(), GAMECENTER_SUPPORT, 0);
        assertNull(pref(open().get(), GAMECENTER));
    }

    @Test
    public void gtStateChangesUpdateSwitchSummaryTipsRingAndIcon() {
        ActivityController<GtmodeActivity> controller = open();
        GtmodeActivity activity = controller.get();
        Bitmap ring = ring(activity);
        // The rim colour while closed, kept to compare after the state changes.
        int closedColour = rim(ring);

        // The open action reaches the receiver PhoneHost registered, so the screen updates without
        // its switch being tapped.
        app.sendBroadcast(new Intent("gtmode_intent_open_action"));
        idle();
        assertTrue(pref(activity, SWITCH).isChecked());
        assertEquals("On for 0 min", summary(activity));
        assertEquals("GT mode is on: performance boosted", text(activity, R.id.gt_performance_tips));
        assertIcon(activity, R.drawable.gt_performance_open_cover);
        // The ring is redrawn into the same bitmap, so the reference taken earlier shows the new
        // colour.
        assertSame(ring, ring(activity));
        assertNotEquals(closedColour, rim(ring));

        // 3725 s is 1 h 2 min 5 s, and the summary drops the seconds. Pausing and resuming makes
        // the screen read the duration again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3725));
        controller.pause().resume();
        idle();
        assertEquals("On for 1 h 2 min", summary(activity));

        app.sendBroadcast(new Intent("gt_mode_broadcast_intent_close_action"));
        idle();
        assertFalse(pref(activity, SWITCH).isChecked());
        assertEquals("Top performance for games and videos", summary(activity));
        assertEquals("Turn on GT mode for top performance", text(activity, R.id.gt_performance_tips));
        assertIcon(activity, R.drawable.gt_performance_close_cover);
        // Closing restores the closed rim colour exactly.
        assertEquals(closedColour, rim(ring));
    }

    @Test
    public void lowPowerChangeRedrawsTheRingThreeSecondsLater() {
        GtmodeActivity activity = open().get();
        ImageView scan = activity.findViewById(R.id.gt_performance_scan);
        // Clearing the drawable lets the test see when the ring is set again.
        scan.setImageDrawable(null);
        Settings.Global.putInt(app.getContentResolver(), "low_power", 1);
        // At 2900 ms nothing has happened yet; the ring comes back only once the full 3000 ms have
        // passed.
        idleFor(2900);
        assertNull(scan.getDrawable());
        idleFor(100);
        assertTrue(scan.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void loadsRefreshEveryFiveSecondsWhileResumed() {
        ActivityController<GtmodeActivity> controller = open();
        TextView cpu = controller.get().findViewById(R.id.cpu_load);
        assertRefreshesEveryFiveSeconds(cpu);
        // While paused the loads stop: 15 s, three refresh periods, leaves the cleared text empty.
        controller.pause();
        cpu.setText("");
        idleFor(15000);
        assertEquals("", cpu.getText().toString());

        // A quick pause and resume still gives one refresh per 5 s.
        controller.resume();
        // Resuming for 1 s, pausing for 2 s and resuming again must not leave an extra or early
        // refresh queued, so the check below still finds none before 5 s.
        idleFor(1000);
        controller.pause();
        idleFor(2000);
        controller.resume();
        assertRefreshesEveryFiveSeconds(cpu);
    }

    @Test
    public void durationCountsFromTheAppsStartTimeInMinutesHoursAndDays() {
        app.sendBroadcast(new Intent("gtmode_intent_open_action"));
        idle();
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        GtmodeUtils utils = GtmodeUtils.getInstance(app);
        // Each round sets the start to now and then moves the clock by seconds[i]. For example,
        // 90061 s is 1 d 1 h 1 min 1 s and shows as 1 d 1 h 1 min, 59 s rounds down to 0 min, and
        // zero parts are left out, so 7200 s shows as 2 h.
        long[] seconds = {59, 61, 7200, 3725, 86400, 97200, 86460, 90061};
        String[] shown = {"0 min", "1 min", "2 h", "1 h 2 min", "1 d", "1 d 3 h", "1 d 1 min", "1 d 1 h 1 min"};
        for (int i = 0; i < seconds.length; i++) {
            utils.setGTduration(SystemClock.elapsedRealtime());
            ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds[i]));
            assertEquals("On for " + shown[i], utils.getGTduration());
        }
    }

    /**
     * Two rounds in which the cleared text stays empty at 4.9 s and is digits again at 5 s, so the
     * period is 5 s and not shorter.
     */
    private static void assertRefreshesEveryFiveSeconds(TextView cpu) {
        for (int round = 0; round < 2; round++) {
            cpu.setText("");
            idleFor(4900);
            assertEquals("", cpu.getText().toString());
            idleFor(100);
            assertTrue(cpu.getText().toString().matches("\\d+"));
        }
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible. The idle
     * then runs work the screen posted while starting.
     */
    private ActivityController<GtmodeActivity> open() {
        ActivityController<GtmodeActivity> controller = Robolectric.buildActivity(GtmodeActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * Looks the preference up in the fragment placed in gt_mode_content. A missing key gives null,
     * which is how hidden switches are detected.
     */
    private static SwitchPreference pref(GtmodeActivity activity, String key) {
        return (SwitchPreference) ((GtmodeDetailFragment) activity.getFragmentManager()
                .findFragmentById(R.id.gt_mode_content)).findPreference(key);
    }

    /** Taps the preference's row in the list, as a user would. */
    private static void click(GtmodeActivity activity, String key) {
        ListView list = activity.findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == pref(activity, key)) {
                // The child index is the adapter position less the first visible position, since
                // the list only has child views for visible rows.
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        // Reached only when no row holds that preference, such as a hidden game-center switch.
        throw new AssertionError("no row for " + key);
    }

    private static String summary(GtmodeActivity activity) {
        return pref(activity, SWITCH).getSummary().toString();
    }

    private static String text(GtmodeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Bitmap ring(GtmodeActivity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.gt_performance_scan)).getDrawable()).getBitmap();
    }

    /** The colour at 3 o'clock on the ring's stroke. */
    private static int rim(Bitmap ring) {
        // Reading the same point each time lets tests compare colours of one bitmap across state
        // changes.
        return ring.getPixel(ring.getWidth() - 4, ring.getHeight() / 2);
    }

    private void assertIcon(GtmodeActivity activity, int drawableId) {
        // Comparing constant states checks the icon came from the same drawable resource, since
        // two loads of one resource share it.
        assertSame(app.getDrawable(drawableId).getConstantState(),
                ((ImageView) activity.findViewById(R.id.gt_icon)).getDrawable().getConstantState());
    }

    /** Number of open overlays showing. */
    private static int overlays() {
        // Counted over the window manager's views, so an overlay here is any added window that
        // holds gt_mode_iv.
        return PhoneHost.overlays(R.id.gt_mode_iv);
    }

    private static void idle() {
        // Runs every task that is due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Moves the fake clock forward, running each task as its time comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
