package panel.animation;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * An animation over a list of keyframes, driven by a progress between 0 and
 * {@link #getEndProgress()}. The keyframes share the progress range equally, so with n keyframes
 * each one covers end / n of it.
 */
public abstract class KeyframeAnimation {
  protected final List<? extends Keyframe> keyframes;
  protected LottieValueCallback valueCallback;
  private float progress;

  public KeyframeAnimation(List<? extends Keyframe> keyframes) {
    this.keyframes = keyframes;
  }

  public void setValueCallback(LottieValueCallback valueCallback) {
    this.valueCallback = valueCallback;
  }

  public float getProgress() {
    return progress;
  }

  /**
   * Values outside 0 to {@link #getEndProgress()} are clamped to the nearer end.
   */
  public void setProgress(float progress) {
    this.progress = Math.max(0f, Math.min(progress, getEndProgress()));
  }

  public float getEndProgress() {
    return 1f;
  }

  /**
   * The value at the current progress: the keyframe the progress falls in, with the progress
   * within that keyframe from 0 to 1. The end progress itself falls in the last keyframe. Null
   * when there are no keyframes.
   */
  public Object createAnimation() {
    int count = keyframes == null ? 0 : keyframes.size();
    if (count == 0) {
      return null;
    }
    float end = getEndProgress();
    float position = end > 0f ? progress / end * count : 0f;
    int index = Math.min((int) position, count - 1);
    return getKeyframeValue(keyframes.get(index), position - index);
  }

  public abstract Object getKeyframeValue(Keyframe keyframe, float frameProgress);

  public void reset() {
    progress = 0f;
  }
}
