// Stand-in for the device's activity manager extension: the top activity comes from the
// framework's running-task list of the current application.
package android.app;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class OplusActivityManager {

    public OplusActivityManager() {
    }

    /**
     * The component of the activity on top, or null when there is none.
     */
    public ComponentName getTopActivityComponentName() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        return tasks.get(0).topActivity;
    }
}
