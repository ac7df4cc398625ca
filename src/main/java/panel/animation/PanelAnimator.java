/*
 * Keyframe animation with no keyframes, so every value comes from the supplied value callback. The
 * callback receives the stored payload as both start and end value, and the current progress for
 * each progress argument.
 */
package panel.animation;

import java.util.Collections;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Keyframe animation whose value always comes from a value callback.
 */
public class PanelAnimator extends KeyframeAnimation {
  public final LottieFrameInfo frameInfo = new LottieFrameInfo();
  public final Object payload;

  public PanelAnimator(LottieValueCallback curve) {
    this(curve, null);
  }

  public PanelAnimator(LottieValueCallback curve, Object payload) {
    // The keyframe list is empty, so getKeyframeValue ignores its keyframe argument and defers to
    // createAnimation.
    super(Collections.emptyList());
    setValueCallback(curve);
    this.payload = payload;
  }

  @Override
  public float getEndProgress() {
    return 1f;
  }

  @Override
  public Object createAnimation() {
    return valueCallback.getValueInternal(0f, 0f, payload, payload, getProgress(), getProgress(), getProgress());
  }

  @Override
  public Object getKeyframeValue(Keyframe keyframe, float frameProgress) {
    return createAnimation();
  }

  @Override
  public void reset() {
    // The superclass reset runs only when a callback is set.
    if (valueCallback != null) {
      super.reset();
    }
  }
}
