// Stand-in for the UI library's navigation-bar helper: the height comes from the framework's
// navigation_bar_height; the window's insets, when there are any, say whether the bar is shown.
package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

public class NavigationBarUtils {

    public static boolean isNavigationBarShown(Context context) {
        if (getNavigationBarHeight(context) <= 0) {
            return false;
        }
        Activity activity = findActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            View decor = window == null ? null : window.peekDecorView();
            WindowInsets insets = decor == null ? null : decor.getRootWindowInsets();
            if (insets != null) {
                return insets.isVisible(WindowInsets.Type.navigationBars());
            }
        }
        return true;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
