// Stand-in for the device's linear-motor waveform effect: holds the effect type and usage hint.
package com.oplus.os;

public class WaveformEffect {
    final int mEffectType;
    final int mUsageHint;

    private WaveformEffect(int effectType, int usageHint) {
        mEffectType = effectType;
        mUsageHint = usageHint;
    }

    public static class Builder {
        private int mEffectType;
        private int mUsageHint;

        public Builder setEffectType(int effectType) {
            mEffectType = effectType;
            return this;
        }

        public Builder setUsageHint(int usageHint) {
            mUsageHint = usageHint;
            return this;
        }

        public WaveformEffect build() {
            return new WaveformEffect(mEffectType, mUsageHint);
        }
    }
}
