/*
 * Tests the GT widget provider, the game-screenshot provider and the launcher-visible redraw by
 * placing widgets through Robolectric's widget shadow and reading their inflated views by id.
 * placeWidget installs the host with the given features and must run before view() or text(),
 * which read the widget it creates. The refresh-rate index in Settings.Secure and the GT state in
 * Settings.System decide the card's text and images; clicks on card views are checked through
 * settings and started activities.
 */
package com.oplus.gtmode.widget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oplus.gtmode.GtmodeActivity;
import com.oplus.gtmode.PhoneHost;
import com.oplus.gtmode.R;
import com.oplus.gtmode.ShadowProviderAppWidgetManager;
import com.oplus.gtmode.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5, 6 and 8: the GT widget, the game-screenshot widget and the launcher receiver. */
@RunWith(RobolectricTestRunner.class)
public class GtmodeWidgetTest {
    /**
     * System setting holding GT state, 1 on and 0 off, which the card button toggles.
     */
    private static final String STATE = "gt_mode_state_setting";
    /**
     * Secure setting whose index picks the Hz text shown on the card.
     */
    private static final String RATE = "oplus_customize_screen_refresh_rate";

    private Application app;
    private ShadowAppWidgetManager widgets;
    private int widgetId;

    private void placeWidget(String... features) {
        app = PhoneHost.install(features);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget under the provider makes the shadow inflate the layout and deliver
        // the first update; the idle lets posted drawing finish.
        widgetId = widgets.createWidget(GtmodeWidgetProvider.class, R.layout.gt_mode_widget);
        idle();
    }

    @Test
    public void widgetDrawsTheCardAndItsButtonTogglesGt() {
        // Written before install, when app is not yet set, so the application is taken from
        // RuntimeEnvironment; index 3 shows as "120 Hz".
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), RATE, 3);
        placeWidget(PhoneHost.GT_MODE_FEATURE);
        assertCard("120 Hz", "Standard touch", R.drawable.gt_card_close_button, R.drawable.gt_card_close);
        // The scan image must hold a real bitmap, not just a drawable reference.
        assertNotNull(((BitmapDrawable) ((ImageView) view(R.id.gt_card_scan)).getDrawable()).getBitmap());

        view(R.id.gt_card_button).performClick();
        // The click's work is given 500 ms of clock before the state and card are checked.
        idleFor(500);
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), STATE, 0));
        assertCard("120 Hz", "Ultimate touch", R.drawable.gt_card_open_button, R.drawable.gt_card_open);

        view(R.id.gt_card_button).performClick();
        idleFor(500);
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), STATE, 1));
        assertEquals("Standard touch", text(R.id.gt_card_touch));

        // The bottom view starts GtmodeActivity with the detail action.
        view(R.id.bottom_view).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("com.oplus.gtmode.gt_detail", detail.getAction());
        assertEquals(new ComponentName(app, GtmodeActivity.class), detail.getComponent());
    }

    @Test
    public void refreshRateTextFollowsTheSettingsIndex() {
        placeWidget(PhoneHost.GT_MODE_FEATURE);
        // Paired by position with the texts below: 0 Auto, 1 90 Hz, 2 60 Hz, 3 120 Hz, 4 144 Hz, 7
        // 165 Hz, while 5 and 6 show 60 Hz.
        int[] index = {0, 1, 2, 3, 4, 7, 5, 6};
        String[] shown = {"Auto", "90 Hz", "60 Hz", "120 Hz", "144 Hz", "165 Hz", "60 Hz", "60 Hz"};
        for (int i = 0; i < index.length; i++) {
            Settings.Secure.putInt(app.getContentResolver(), RATE, index[i]);
            // Each update broadcast redraws the card from the current setting.
            sendToWidget(AppWidgetManager.ACTION_APPWIDGET_UPDATE, GtmodeWidgetProvider.class, widgetId);
            assertEquals("index " + index[i], shown[i], text(R.id.gt_card_hz));
        }
    }

    @Test
    public void ringOpensTheGameCenterElseTheGamesAppWhileTheSwitchIsOn() {
        placeWidget(PhoneHost.GT_MODE_FEATURE);
        // Both settings at 1 turn on the ring's game-space launch.
        Settings.System.putInt(app.getContentResolver(), "com.oplus.battery.support.gt_open_gamecenter", 1);
        Settings.System.putInt(app.getContentResolver(), "gt_open_gamecenter_setting", 1);
        // With only this package at version 1 the ring uses its action; once the other package at
        // version 130400 is installed below, that one's action is used.
        PhoneHost.installGameApp("com.oplus.games", 1);
        assertGameSpace("oplus.intent.action.desktop.space.main");
        PhoneHost.installGameApp("com.nearme.gamecenter", 130400);
        assertGameSpace("com.nearme.gamecenter.action.desktop.space.main");

        // With the switch off a ring click starts no activity at all.
        Settings.System.putInt(app.getContentResolver(), "gt_open_gamecenter_setting", 0);
        view(R.id.gt_card_scan_cover).performClick();
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deletedLastWidgetNoLongerFollowsGtStateOrTheLauncher() {
        placeWidget(PhoneHost.GT_MODE_FEATURE);
        ((ShadowProviderAppWidgetManager) widgets).removeWidget(widgetId);
        // After the last widget is removed, the deleted broadcast must clear the added flag and
        // drop the GT-state observer.
        sendToWidget(AppWidgetManager.ACTION_APPWIDGET_DELETED, GtmodeWidgetProvider.class, widgetId);
        assertFalse(SharePreferencesUtils.getGTWidgetAdd(app));
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Settings.System.getUriFor(STATE)).isEmpty());
    }

    @Test
    public void launcherVisibleRedrawsWhenTheRefreshRateChanged() {
        placeWidget(PhoneHost.GT_MODE_FEATURE);
        // With no rate stored yet the card shows Auto.
        assertEquals("Auto", text(R.id.gt_card_hz));
        // Three launcher-visible actions, each expected to redraw the card with the new rate.
        String[] actions = {"com.oppo.launcher.action.LAUNCHER_VISIBLE",
                "com.android.launcher.action.LAUNCHER_VISIBLE", "oplus.intent.action.LAUNCHER_VISIBLE"};
        int[] index = {4, 7, 1};
        String[] shown = {"144 Hz", "165 Hz", "90 Hz"};
        for (int i = 0; i < actions.length; i++) {
            Settings.Secure.putInt(app.getContentResolver(), RATE, index[i]);
            app.sendBroadcast(new Intent(actions[i]));
            idle();
            assertEquals(actions[i], shown[i], text(R.id.gt_card_hz));
        }
    }

    @Test
    public void launcherVisibleDoesNothingWithoutTheGtFeature() {
        // No features: the host lacks the GT feature, so the launcher broadcast below must leave
        // the text unchanged.
        placeWidget();
        Settings.Secure.putInt(app.getContentResolver(), RATE, 4);
        app.sendBroadcast(new Intent("oplus.intent.action.LAUNCHER_VISIBLE"));
        idle();
        assertEquals("Auto", text(R.id.gt_card_hz));
    }

    @Test
    public void gameScreenshotWidgetIsARegisteredProvider() throws Exception {
        app = PhoneHost.install(PhoneHost.GT_MODE_FEATURE);
        ComponentName provider = new ComponentName(app, GtmodeGameScreenshot.class);
        // The manifest receiver's meta-data must name the game-screenshot provider XML.
        ActivityInfo info = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
        assertEquals(R.xml.gt_mode_game_screenshot, info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(GtmodeGameScreenshot.class, R.layout.gt_mode_widget_game_current);
        sendToWidget(AppWidgetManager.ACTION_APPWIDGET_UPDATE, GtmodeGameScreenshot.class, id);
        // The shadow must have created an instance of the screenshot provider class for this
        // widget.
        assertSame(GtmodeGameScreenshot.class, widgets.getAppWidgetProviderFor(id).getClass());
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.gt_card_game_current_image));
    }

    /** What the system sends a widget provider about one of its widgets. */
    private void sendToWidget(String action, Class<?> provider, int id) {
        // Sent to one provider by component, with both the single id and the ids-array extras the
        // framework sends.
        app.sendBroadcast(new Intent(action).setComponent(new ComponentName(app, provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        idle();
    }

    private void assertGameSpace(String action) {
        view(R.id.gt_card_scan_cover).performClick();
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(action, started.getAction());
        assertEquals("realme_gt", started.getStringExtra("enterMod"));
        assertEquals("3", started.getStringExtra("launchSource"));
        assertEquals("quick_settings_panel", started.getStringExtra("enterId"));
        // Masking checks only that both flags are set, allowing any others.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        assertEquals(flags, started.getFlags() & flags);
    }

    private void assertCard(String hz, String touch, int button, int cover) {
        assertEquals(hz, text(R.id.gt_card_hz));
        assertEquals(touch, text(R.id.gt_card_touch));
        assertImage(button, R.id.gt_card_button);
        assertImage(cover, R.id.gt_card_scan_cover);
    }

    private void assertImage(int drawableId, int viewId) {
        // Separate drawable instances of the same resource share one constant state, so this
        // compares the resource shown.
        assertSame(app.getDrawable(drawableId).getConstantState(),
                ((ImageView) view(viewId)).getDrawable().getConstantState());
    }

    private View view(int id) {
        return widgets.getViewFor(widgetId).findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
