// Stand-in for the UI library's margin helper: a view's margin on one side (0 left, 1 top,
// 2 right, 3 bottom), 0 without margin params.
package util;

import android.view.View;
import android.view.ViewGroup;

public class ViewMarginUtils {

    public static int getMargin(View view, int side) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return 0;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        switch (side) {
            case 0:
                return margins.leftMargin;
            case 1:
                return margins.topMargin;
            case 2:
                return margins.rightMargin;
            case 3:
                return margins.bottomMargin;
            default:
                return 0;
        }
    }
}
