/*
 * Static getters and setters over one private preferences file, "gt_mode", for the widget-added
 * flag, the video animation value, the performance score, the first-dialog flag and the auto-close
 * state. Each getter returns a fixed default when its key is missing. The setters write with
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.oplus.gtmode.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferencesUtils {

    /**
     * Used only by the log line in setGTWidgetAdd.
     */
    private static final String TAG = "SharePreferencesUtils";
    private static final String SP_GT_MODE = "gt_mode";
    private static final String SP_GT_WIDGET_ADD = "gt_widget_add";
    private static final String SP_GT_MODE_SHOW_DIALOG_KEY =
            "sp_first_show_gt_dialog_key";
    private static final String SP_GT_PERFORMANCE_SCORE = "gt_performance_score";
    /**
     * Stored as an int rather than a boolean. getGTautocloseState turns it into a boolean.
     */
    private static final String SP_GT_MODE_AUTO_CLOSE = "gt_autoclose_state";

    private static final String SP_GT_MODE_SHOW_VIDEO_ANIM = "gt_show_video_anim";

    public static boolean getGTWidgetAdd(Context context) {
        SharedPreferences sp =
                context.getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        return sp.getBoolean(SP_GT_WIDGET_ADD, false);
    }

    public static void setGTWidgetAdd(Context context, boolean value) {
        LogUtils.d(TAG, "setGTWidgetAdd value =" + value);
        SharedPreferences sp =
                context.getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        // apply does not block the caller. A getter called right after it already sees the new
        // value.
        sp.edit().putBoolean(SP_GT_WIDGET_ADD, value).apply();
    }

    public static int isNeedShowVideoAnim(Context context) {
        SharedPreferences sp =
                context.getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        // Returns 0 when the value was never set.
        return sp.getInt(SP_GT_MODE_SHOW_VIDEO_ANIM, 0);
    }

    public static void setShowVideoAnim(Context context, int value) {
        SharedPreferences sp =
                context.getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        sp.edit().putInt(SP_GT_MODE_SHOW_VIDEO_ANIM, value).apply();
    }

    public static int getPerformanceScore(Context context) {
        SharedPreferences sp =
                context.getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        return sp.getInt(SP_GT_PERFORMANCE_SCORE, 0);
    }

    public static void setPerformanceScore(Context context, int score) {
        SharedPreferences sp =
                context.getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        sp.edit().putInt(SP_GT_PERFORMANCE_SCORE, score).apply();
    }

    public static boolean isNeedShowFirstDialog(Context context) {
        SharedPreferences sp =
                context.getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        // Defaults to true, so the dialog counts as needed until saveFirstOpen stores false.
        return sp.getBoolean(SP_GT_MODE_SHOW_DIALOG_KEY, true);
    }

    public static void saveFirstOpen(Context context) {
        SharedPreferences sp = context
                .getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        sp.edit().putBoolean(SP_GT_MODE_SHOW_DIALOG_KEY, false).apply();
    }

    public static boolean getGTautocloseState(Context context) {
        SharedPreferences sp =
                context.getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        // A missing key counts as on. Any stored value other than 1, such as 0 or 2, counts as
        // off.
        int state = sp.getInt(SP_GT_MODE_AUTO_CLOSE, 1);
        return state == 1;
    }
}
