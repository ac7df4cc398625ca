package com.oplus.gtmode;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part: the phone's widget service applies updateAppWidget(ComponentName, RemoteViews)
 * to every placed widget of that provider, and drops a removed widget from the provider's list
 * before it sends the deleted broadcast. Robolectric's widget manager does neither.
 */
@Implements(AppWidgetManager.class)
public class ShadowProviderAppWidgetManager extends ShadowAppWidgetManager {
    private final Set<Integer> removed = new HashSet<>();

    public void removeWidget(int appWidgetId) {
        removed.add(appWidgetId);
    }

    @Implementation
    protected int[] getAppWidgetIds(ComponentName provider) {
        return Arrays.stream(super.getAppWidgetIds(provider)).filter(id -> !removed.contains(id)).toArray();
    }

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
