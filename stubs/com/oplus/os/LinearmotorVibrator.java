// Stand-in for the device's linear-motor vibrator (system service "linearmotor"): plays a waveform
// effect as the framework vibrator's predefined heavy click.
package com.oplus.os;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class LinearmotorVibrator {
    private final Context mContext;

    public LinearmotorVibrator(Context context) {
        mContext = context;
    }

    public void vibrate(WaveformEffect effect) {
        Vibrator vibrator = mContext.getSystemService(Vibrator.class);
        if (effect != null && vibrator != null) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK));
        }
    }
}
