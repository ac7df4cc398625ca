/*
 * Gives typed access to the views of the gt_card layout, so callers do not repeat view lookups.
 * The inflate overloads build the layout and hand its root to bind. bind looks up each required
 * child in order, then either builds the holder or throws an exception naming the first view it
 * could not find. The root must be a ConstraintLayout.
 */
package com.oplus.gtmode.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.UserHandle;

import com.oplus.content.OplusFeatureConfigManager;
import com.oplus.gtmode.utils.LogUtils;

import settings.SettingsUtils;

public class FeatureOption {
    private static final String TAG = "FeatureOption";
    private static boolean sFeatureSupportVideoOsie = false;
    private static boolean sFeatureSupportVideoSr = false;

    public static boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isSupportGtMode() {
        boolean featureSupportGTMode = OplusFeatureConfigManager.getInstance().hasFeature("oplus.software.support.gt.mode");
        int userId = ActivityManager.getCurrentUser();

        LogUtils.d(TAG, "featureSupportGTMode =" + featureSupportGTMode + "userId =" + userId);
        return (featureSupportGTMode && (userId == UserHandle.USER_OWNER));
    }

    public static boolean isSupportOpenGamecenter(Context context) {
        return SettingsUtils.getBoolean(context.getContentResolver(), "com.oplus.battery.support.gt_open_gamecenter");
    }

    public static boolean isSupportVideoFeature() {
        sFeatureSupportVideoSr = OplusFeatureConfigManager.getInstance().hasFeature("oplus.software.video.sr_support");
        sFeatureSupportVideoOsie = OplusFeatureConfigManager.getInstance().hasFeature("oplus.software.video.osie_support");
        return sFeatureSupportVideoSr || sFeatureSupportVideoOsie;
    }
}
