package com.oplus.gtmode;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.WindowManager;

import com.oplus.os.LinearmotorVibrator;
import com.oplus.performance.GTModeBroadcastReceiver;
import com.oplus.romupdate.provider.RomUpdateProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadow.api.Shadow.extract;

/**
 * The host's part of the phone: what the device and its other apps would have installed.
 */
public final class PhoneHost {
    public static final String GT_MODE_FEATURE = "oplus.software.support.gt.mode";
    public static final String ROM_UPDATE_AUTHORITY = "com.oplus.romupdate.provider.db";
    private static final String GAMECENTER_ACTIVITY = "com.nearme.gamespace.desktopspace.ui.DesktopSpaceMainActivity";

    private PhoneHost() {
    }

    /**
     * A phone with GT mode: the feature list, the battery app's receiver, the ROM-update
     * provider, a media player that plays the app's sound and the linear-motor vibrator. The
     * app's singletons keep the first context they see, so they start afresh here.
     */
    public static Application install(String... features) {
        for (String name : new String[] {"com.oplus.gtmode.utils.GtmodeUtils",
                "com.oplus.gtmode.helper.GtmodeWidgetHelper", "com.oplus.gtmode.rus.GtmodeRus"}) {
            clearInstance(name);
        }
        System.setProperty("oplus.features", String.join(",", features));
        Application app = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter("gtmode_intent_open_action");
        filter.addAction("gt_mode_broadcast_intent_close_action");
        app.registerReceiver(new GTModeBroadcastReceiver(), filter, Context.RECEIVER_EXPORTED);
        Robolectric.setupContentProvider(RomUpdateProvider.class, ROM_UPDATE_AUTHORITY);
        // The phone's media player can play the app's sound file: a short clip, prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // A phone with the linear motor gives its vibrator as a system service.
        ShadowContextImpl context = extract(app.getBaseContext());
        context.setSystemService("linearmotor", new LinearmotorVibrator(app));
        return app;
    }

    /**
     * Installs the game center or games app with its desktop space activity.
     */
    public static void installGameApp(String packageName, int versionCode) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        pm.installPackage(info);
        pm.addOrUpdateActivity(activity(packageName));
    }

    /** The GT state the app keeps in the system settings: 1 open, 0 closed or never set. */
    public static int gtState() {
        Application app = RuntimeEnvironment.getApplication();
        return Settings.System.getInt(app.getContentResolver(), "gt_mode_state_setting", 0);
    }

    /** The GT start time the app keeps, 0 when none was saved. */
    public static long gtStartTime() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gt_mode", 0)
                .getLong("gt_mode_duration", 0);
    }

    /** Number of overlay windows showing that hold a view with the given id. */
    public static int overlays(int viewId) {
        ShadowWindowManagerImpl windows = extract(
                RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        return (int) windows.getViews().stream().filter(v -> v.findViewById(viewId) != null).count();
    }

    private static ActivityInfo activity(String packageName) {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = GAMECENTER_ACTIVITY;
        activity.exported = true;
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = packageName;
        return activity;
    }

    private static void clearInstance(String className) {
        try {
            Field field = Class.forName(className).getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
