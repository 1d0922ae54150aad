package unnamed;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/** Makes motion-easing interpolators from a cubic Bézier curve or a path. */
public final class EasingInterpolators {
    public static Interpolator createCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
        return PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
    }

    public static Interpolator createFromPath(Path path) {
        return PathInterpolatorCompat.create(path);
    }
}
