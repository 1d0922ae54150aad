package unnamed;

/**
 * Dp value helpers.
 */
public final class DpUtils {

    /** Whether two dp values are the same. */
    public static boolean equalsDp(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
