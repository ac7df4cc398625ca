package panel.animation;

import java.util.Collections;

import value.FrameTracker;
import value.Keyframe;
import value.ValueCallback;

/**
 * Keyframe animation whose value always comes from a value callback.
 */
public class PanelAnimator extends KeyframeAnimation {
  public final FrameTracker tracker = new FrameTracker();
  public final Object payload;

  public PanelAnimator(ValueCallback curve) {
    this(curve, null);
  }

  public PanelAnimator(ValueCallback curve, Object payload) {
    // No keyframes are ever supplied, so every value comes from the value callback set on the next
    // line.
    super(Collections.emptyList());
    setValueCallback(curve);
    this.payload = payload;
  }

  @Override
  public float getEndProgress() {
    // Fixed at 1 because the empty keyframe list gives no end progress of its own.
    return 1f;
  }

  @Override
  public Object createAnimation() {
    ValueCallback callback = this.valueCallback;
    Object payload = this.payload;
    // The payload is both the start and the end value, and the current progress fills all three
    // progress arguments.
    return callback.resolveValue(0f, 0f, payload, payload, getProgress(), getProgress(), getProgress());
  }

  @Override
  public Object getKeyframeValue(Keyframe keyframe, float frameProgress) {
    return createAnimation();
  }

  @Override
  public void reset() {
    if (valueCallback != null) {
      super.reset();
    }
  }
}
