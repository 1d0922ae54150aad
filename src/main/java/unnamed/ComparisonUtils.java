package unnamed;

/**
 * Numeric helpers.
 */
public final class ComparisonUtils {

    /** Linear interpolation: (end - start) * fraction + base. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String finish(StringBuilder sb, float value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
