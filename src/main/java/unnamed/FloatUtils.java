package unnamed;

/**
 * Helpers for dp values held as floats.
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** Whether two dp values are equal (by float comparison, so NaN equals NaN). */
    public static boolean approxEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** The dp value as text, e.g. "16.0.dp"; NaN is "Dp.Unspecified". */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
