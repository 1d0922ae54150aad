package unnamed;

/**
 * Numeric helpers.
 */
public final class ComparisonUtils {

    /** Linear interpolation: (end - start) * fraction + base. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
