/*
 * Refreshes the GT widget when one of three launcher-visible broadcasts arrives and the
 * refresh-rate setting no longer matches the rate the widget last drew. The feature check and the
 * widget-added flag both have to pass before any settings are read.
 */
package com.oplus.gtmode.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.oplus.gtmode.common.FeatureOption;
import com.oplus.gtmode.helper.GtmodeWidgetHelper;
import com.oplus.gtmode.utils.LogUtils;
import com.oplus.gtmode.utils.SharePreferencesUtils;

public class GtmodeLauncherStateReceiver extends BroadcastReceiver {

    private static final String TAG = "GtmodeLauncherStateReceiver";
    /**
     * The three action strings are handled the same way.
     */
    public static final String ACTION_ON_LAUNCHER_VISIBLE
            = "com.oppo.launcher.action.LAUNCHER_VISIBLE";
    public static final String ACTION_ON_LAUNCHER_VISIBLE_DE_BRANDING
            = "com.android.launcher.action.LAUNCHER_VISIBLE";
    public static final String OPLUS_INTENT_ACTION_LAUNCHER_VISIBLE
            = "oplus.intent.action.LAUNCHER_VISIBLE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.d(TAG, "onReceive action=" + action);

        // Stops before touching any helper when the device does not support GT mode.
        if (!FeatureOption.isSupportGtMode()) {
            LogUtils.d(TAG, "GtMode not support");
            return;
        }

        if (ACTION_ON_LAUNCHER_VISIBLE.equals(action)
                || ACTION_ON_LAUNCHER_VISIBLE_DE_BRANDING.equals(action)
                || OPLUS_INTENT_ACTION_LAUNCHER_VISIBLE.equals(action)) {
            // Skips all work when the stored flag says no GT widget has been added.
            boolean isAdded = SharePreferencesUtils.getGTWidgetAdd(context);
            if (isAdded) {
                LogUtils.d(TAG, "hasAlreadyAddedGTWidget yes");
                int rate = Settings.Secure.getInt(context.getContentResolver(), "oplus_customize_screen_refresh_rate",
                        GtmodeWidgetHelper.REFRESH_RATE_AUTO_INDEX);
                // getInstance can build the helper here, which also registers its observer. A new
                // helper reports 0, so any current rate other than 0 causes a redraw, while rate 0
                // (auto) does not.
                int oldRate = GtmodeWidgetHelper.getInstance(context.getApplicationContext()).getScreenRefreshrate();
                LogUtils.d(TAG, "currentRate =" + rate + "oldRate =" + oldRate);
                // Redraws only when the rate differs, so repeated launcher-visible broadcasts with
                // an unchanged setting do nothing.
                if (oldRate != rate) {
                    GtmodeWidgetHelper.getInstance(context.getApplicationContext()).startImageAnim();
                }
            }
        }
    }
}
