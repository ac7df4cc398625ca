/*
 * A home-screen widget provider that hands every callback to AppWidgetProvider and adds debug logs
 * only on enable and update.
 */
package com.oplus.gtmode.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oplus.gtmode.utils.LogUtils;

/**
 * @description: GtmodeGameScreenshot , card screenshot
 */

public class GtmodeGameScreenshot extends AppWidgetProvider {
    private static final String TAG = "GtmodeGameProvider2";


    /**
     * AppWidgetProvider is a broadcast receiver that the system creates, so it needs a public
     * no-argument constructor.
     */
    public GtmodeGameScreenshot() {
        super();
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogUtils.d(TAG, "onEnabled");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base onReceive sends the standard widget broadcasts to onUpdate, onEnabled and the
        // other callbacks, so they depend on this call.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtils.d(TAG, "onUpdate");
    }
}
