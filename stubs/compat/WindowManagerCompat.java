// Stand-in for the system compat layer's window-manager helpers: adds window flags to layout params.
package compat;

import android.view.WindowManager;

import compaterror.UnsupportedApiException;

public class WindowManagerCompat {

    public static class LayoutParamsCompat {
        /**
         * Flags for a system alert (dialog or toast) shown from the background: it may show over the
         * lock screen and is laid out over the whole screen.
         */
        public static final int DEFAULT_FLAGS = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        /**
         * Adds the flags to the ones the params already have.
         */
        public static void setFlags(WindowManager.LayoutParams params, int flags)
                throws UnsupportedApiException {
            params.flags |= flags;
        }
    }
}
