package unnamed;

/**
 * Numeric helpers.
 */
public final class ComparisonUtils {

    /** Linear interpolation: (end - start) * fraction + base. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Appends value and then suffix to builder and returns the text. */
    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value and then the closing character to builder and returns the text. */
    public static String appendClosing(StringBuilder builder, float value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
