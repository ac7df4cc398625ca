// Stand-in for the UI library's panel list layout manager: a plain LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class COUIPanelPreferenceLinearLayoutManager extends LinearLayoutManager {

    public COUIPanelPreferenceLinearLayoutManager(Context context) {
        super(context);
    }
}
