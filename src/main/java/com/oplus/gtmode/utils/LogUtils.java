/*
 * Writes every message under the single GTMode tag, prefixed with the caller's tag, for example
 * "GtmodeRus: msg". Debug, info and warning output appear only in develop mode; errors are always
 * written.
 */
package com.oplus.gtmode.utils;

import android.os.SystemProperties;
import android.util.Log;

/**
 * Logger class for GT mode, do not use android.util.Log directly.
 */

public class LogUtils {

    private static final String TAG = "GTMode";

    private static final boolean IS_QE_LOG_ON =
            SystemProperties.getBoolean("persist.sys.assert.panic", false);
    private static final boolean IS_QE_LOG_ON_MTK =
            SystemProperties.getBoolean("persist.sys.assert.enable", false);
    private static boolean isDebugTagOn = Log.isLoggable(LogUtils.TAG, Log.DEBUG);
    /**
     * Fixed at class load from the two system properties or from the tag being loggable at DEBUG.
     * Later changes take effect only in a new process.
     */
    private static boolean mDevelopMode = IS_QE_LOG_ON || IS_QE_LOG_ON_MTK || isDebugTagOn;

    public static void d(String tag, String msg) {
        if (mDevelopMode) {
            Log.d(TAG, tag + ": " + msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }

    public static void i(String tag, String msg) {
        if (mDevelopMode) {
            Log.i(TAG, tag + ": " + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (mDevelopMode) {
            Log.w(TAG, tag + ": " + msg);
        }
    }
}
