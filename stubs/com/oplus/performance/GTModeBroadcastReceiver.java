// Stand-in for the battery app's GT mode receiver (package com.oplus.battery): switches GT mode on
// the open and close broadcasts by writing the settings that GT mode's screens observe.
package com.oplus.performance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;

public class GTModeBroadcastReceiver extends BroadcastReceiver {
    private static final String ACTION_OPEN = "gtmode_intent_open_action";
    private static final String ACTION_CLOSE = "gt_mode_broadcast_intent_close_action";
    private static final String GT_MODE_STATE_SETTING = "gt_mode_state_setting";
    private static final String GT_MODE_STATE_TIME = "gtmode_state_time";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_OPEN.equals(action)) {
            Settings.Global.putLong(context.getContentResolver(), GT_MODE_STATE_TIME,
                    SystemClock.elapsedRealtime());
            Settings.System.putInt(context.getContentResolver(), GT_MODE_STATE_SETTING, 1);
        } else if (ACTION_CLOSE.equals(action)) {
            Settings.System.putInt(context.getContentResolver(), GT_MODE_STATE_SETTING, 0);
        }
    }
}
