package unnamed;

import android.view.animation.Interpolator;

/**
 * The default easing of tweens: the fast-out-slow-in cubic curve (0.4, 0, 0.2, 1).
 */
public final class EasingDefaults {
    private static final Interpolator FAST_OUT_SLOW_IN = EasingInterpolators.createCubic(0.4f, 0.0f, 0.2f, 1.0f);

    public static final Easing defaultEasing = FAST_OUT_SLOW_IN::getInterpolation;

    private EasingDefaults() {
    }
}
