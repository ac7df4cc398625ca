// Stand-in for Lottie's LottieValueCallback: gives the value of an animation at a point of its
// progress.
package com.airbnb.lottie.value;

public interface LottieValueCallback {
    Object getValueInternal(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress);
}
