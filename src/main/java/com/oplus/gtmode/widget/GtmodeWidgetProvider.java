/*
 * A widget provider that marks the widget as added and starts the helper's observer and image
 * animation on every update. When the last widget is deleted, it undoes this. It also handles two
 * custom broadcasts: one toggles GT mode, and the other opens a games space, trying the game
 * center first and the games app second. GtmodeUtils and GtmodeWidgetHelper are reached through
 * their getInstance calls with the application context.
 */
package com.oplus.gtmode.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.oplus.gtmode.helper.GtmodeWidgetHelper;
import com.oplus.gtmode.utils.GtmodeUtils;
import com.oplus.gtmode.utils.LogUtils;
import com.oplus.gtmode.utils.SharePreferencesUtils;

/**
 * @description: GtmodeWidgetProvider for widget
 */

public class GtmodeWidgetProvider extends AppWidgetProvider {

    private static final String TAG = "GtmodeWidgetProvider";
    private static GtmodeWidgetHelper mGtmodeWidgetHelper;

    private static final String GAMES_ACTION = "oplus.intent.action.desktop.space.main";
    private static final String GAMECENTER_ACTION = "com.nearme.gamecenter.action.desktop.space.main";

    /**
     * Passes the application context to the helper instead of the short-lived receiver context.
     */
    private void updateWidget(Context context) {
        SharePreferencesUtils.setGTWidgetAdd(context, true);
        GtmodeWidgetHelper.getInstance(context.getApplicationContext()).updateObserver();
        GtmodeWidgetHelper.getInstance(context.getApplicationContext()).startImageAnim();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Counterpart of updateWidget, once no widget is left: clears the added flag and
        // unregisters the helper's observer.
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, GtmodeWidgetProvider.class)).length > 0) {
            return;
        }
        SharePreferencesUtils.setGTWidgetAdd(context, false);
        GtmodeWidgetHelper.getInstance(context.getApplicationContext()).unregisterObserver();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Called first so standard widget broadcasts still reach onUpdate and onDeleted before the
        // custom actions below are checked.
        super.onReceive(context, intent);
        final String action = intent.getAction();
        LogUtils.d(TAG, "onReceive action =" + action);

        // Reads the current GT state and applies the opposite, so each tap flips it.
        if (TextUtils.equals(action, "com.oplus.gtmode.CARD_UPDATE")) {
            //widget button click event
            boolean isGTOpen = GtmodeUtils.getInstance(context.getApplicationContext()).isGTOpen();
            if (isGTOpen) {
                GtmodeUtils.getInstance(context.getApplicationContext()).closeGT();
            } else {
                GtmodeUtils.getInstance(context.getApplicationContext()).openGT();
            }
        }

        if (TextUtils.equals(action, "com.oplus.gtmode.open_gamecenter")) {
            // Both branches also need isGamecenterOpen. When neither support check passes, nothing
            // is launched.
            if (GtmodeUtils.getInstance(context.getApplicationContext()).isGamecenterSupport()
                    && GtmodeUtils.getInstance(context.getApplicationContext()).isGamecenterOpen()) {
                //open the game center's games space
                Intent intentOpenGameCenter = new Intent();
                intentOpenGameCenter.setAction(GAMECENTER_ACTION);
                intentOpenGameCenter.putExtra("enterMod", "realme_gt");
                intentOpenGameCenter.putExtra("launchSource", "3");
                intentOpenGameCenter.putExtra("enterId", "quick_settings_panel");
                // NEW_TASK is needed to start an activity from a receiver context, which is not an
                // activity. CLEAR_TOP reuses an existing instance in that task.
                intentOpenGameCenter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentOpenGameCenter);
            } else if (GtmodeUtils.getInstance(context.getApplicationContext()).isGamesSupport()
                    && GtmodeUtils.getInstance(context.getApplicationContext()).isGamecenterOpen()) {
                //open the games app's space
                Intent intentOpenGames = new Intent();
                intentOpenGames.setAction(GAMES_ACTION);
                intentOpenGames.putExtra("enterMod", "realme_gt");
                intentOpenGames.putExtra("launchSource", "3");
                intentOpenGames.putExtra("enterId", "quick_settings_panel");
                intentOpenGames.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentOpenGames);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // updateWidget runs once per id, so with three ids it sets the flag and calls the helper
        // three times.
        for (int i = 0; i < appWidgetIds.length; i++) {
            LogUtils.d(TAG, "onUpdate");
            updateWidget(context);
        }
    }
}
