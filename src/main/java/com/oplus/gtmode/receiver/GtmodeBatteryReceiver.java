/*
 * Turns the GT open, close and video broadcasts into calls on GtmodeUtils, choosing the call from
 * the "source_pkg" extra and, for open, from the "show_video_anim" extra. Each call goes to the
 * GtmodeUtils instance for the application context.
 */
package com.oplus.gtmode.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.oplus.gtmode.utils.GtmodeUtils;
import com.oplus.gtmode.utils.LogUtils;

public class GtmodeBatteryReceiver extends BroadcastReceiver {

    private static final String TAG = "GtmodeBatteryReceiver";
    private static final String GT_OPEN_INTENT = "oplus.intent.action.GT_OPEN";
    private static final String GT_CLOSE_INTENT = "oplus.intent.action.GT_CLOSE";
    private static final String GT_VIDEO_INTENT = "oplus.intent.action.GT_VIDEO_OPEN";
    private static final String SCREEN_LANDSCAPE = "landscape";
    private static final String SCREEN_PORTRAIT = "portrait";

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        // TextUtils.equals accepts null, so a missing extra matches no branch and the broadcast is
        // ignored.
        String sourcePkg = intent.getStringExtra("source_pkg");

        LogUtils.d(TAG, "action =" + action + "extra =" + sourcePkg);
        if (GT_OPEN_INTENT.equals(action)) {
            String showVideoAnim = intent.getStringExtra("show_video_anim");
            LogUtils.d(TAG, "show_video_anim =" + showVideoAnim);
            // For the sidebar, any value other than "landscape", including a missing extra, takes
            // the portrait path.
            if (TextUtils.equals(sourcePkg, "sidebar")) {
                if (TextUtils.equals(showVideoAnim, SCREEN_LANDSCAPE)) {
                    GtmodeUtils.getInstance(context.getApplicationContext()).openFromSidebarLandscape();
                } else {
                    GtmodeUtils.getInstance(context.getApplicationContext()).openFromSidebarPortrait();
                }
            } else if (TextUtils.equals(sourcePkg, "battery")) {
                // The battery source has three cases: landscape, portrait, or anything else, which
                // only asks for confirmation.
                if (TextUtils.equals(showVideoAnim, SCREEN_LANDSCAPE)) {
                    GtmodeUtils.getInstance(context.getApplicationContext()).openFromBatteryLandscape();
                } else if (TextUtils.equals(showVideoAnim, SCREEN_PORTRAIT)) {
                    GtmodeUtils.getInstance(context.getApplicationContext()).openFromBatteryPortrait();
                } else {
                    GtmodeUtils.getInstance(context.getApplicationContext()).confirmOpenGTMode();
                }
            }
        } else if (GT_CLOSE_INTENT.equals(action)) {
            // Sidebar close calls closeGT directly, while battery close goes through
            // confirmCloseGTMode.
            if (TextUtils.equals(sourcePkg, "sidebar")) {
                GtmodeUtils.getInstance(context.getApplicationContext()).closeGT();
            } else if (TextUtils.equals(sourcePkg, "battery")) {
                GtmodeUtils.getInstance(context.getApplicationContext()).confirmCloseGTMode();
            }
        } else if (GT_VIDEO_INTENT.equals(action)) {
            // Only the sidebar source is handled; the dialog is posted 100 ms later on the looper
            // of the thread running onReceive.
            if (TextUtils.equals(sourcePkg, "sidebar")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GtmodeUtils.getInstance(context.getApplicationContext()).showNewUserDialog();
                    }
                }, 100);
            }
        }
    }

}
