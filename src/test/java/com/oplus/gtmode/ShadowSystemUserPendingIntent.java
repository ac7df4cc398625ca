package com.oplus.gtmode;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * The host's part: the phone answers the hidden getBroadcastAsUser with a broadcast intent, where
 * Robolectric answers null. There is one user here, so it answers like getBroadcast.
 */
@Implements(PendingIntent.class)
public class ShadowSystemUserPendingIntent extends ShadowPendingIntent {

    @Implementation
    protected static PendingIntent getBroadcastAsUser(Context context, int requestCode, Intent intent,
            int flags, UserHandle user) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
