// Stand-in for the UI library's display helper.
package util;

import android.content.Context;

public class DisplayUtils {
    private static final int LARGE_SCREEN_MIN_DP = 600;

    public static boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp
                >= LARGE_SCREEN_MIN_DP;
    }
}
