/*
 * Checks that PanelAnimator reads its value from a LottieValueCallback at its own current
 * progress, clamps progress to 0..1, and resets to 0 only when a callback was given.
 */
package panel.animation;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.airbnb.lottie.value.LottieValueCallback;

public class PanelAnimatorTest {

    @Test
    public void valueComesFromCallbackAtCurrentProgress() {
        List<String> calls = new ArrayList<>();
        // Logs each call's arguments and returns overall progress times 10, so progress 0.25 gives
        // 2.5.
        LottieValueCallback curve = (startFrame, endFrame, startValue, endValue, linear, interpolated,
                overall) -> {
            calls.add(startValue + ">" + endValue + "@" + linear + "," + interpolated + ","
                    + overall);
            return overall * 10f;
        };
        PanelAnimator animator = new PanelAnimator(curve, "panel");
        animator.setProgress(0.25f);
        assertEquals(2.5f, animator.createAnimation());
        // A keyframe's own progress is not used: the value is the one at the current progress.
        assertEquals(2.5f, animator.getKeyframeValue(null, 0.9f));
        assertEquals(List.of("panel>panel@0.25,0.25,0.25", "panel>panel@0.25,0.25,0.25"), calls);

        // 1.5 is clamped to 1, giving 10, and -0.5 to 0.
        animator.setProgress(1.5f);
        assertEquals(1f, animator.getProgress(), 0f);
        assertEquals(10f, animator.createAnimation());
        animator.setProgress(-0.5f);
        assertEquals(0f, animator.getProgress(), 0f);
    }

    @Test
    public void resetReturnsToStartOnlyWithCallback() {
        PanelAnimator animator = new PanelAnimator((a, b, c, d, e, f, g) -> g);
        animator.setProgress(0.6f);
        animator.reset();
        assertEquals(0f, animator.getProgress(), 0f);

        // A null callback makes reset leave progress at 0.6.
        PanelAnimator without = new PanelAnimator(null);
        without.setProgress(0.6f);
        without.reset();
        assertEquals(0.6f, without.getProgress(), 0f);
    }
}
