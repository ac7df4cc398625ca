// Stand-in for the animation library's value callback: gives the value of an animation at a
// point of its progress.
package value;

public interface ValueCallback {
    Object resolveValue(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress);
}
