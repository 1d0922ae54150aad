package unnamed;

/**
 * Numeric helpers.
 */
public final class ComparisonUtils {

    /** Linear interpolation: (end - start) * fraction + base. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** A builder holding first followed by separator, to append the rest to. */
    public static StringBuilder concatWithSeparator(String first, String separator) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(separator);
        return sb;
    }

    /** Appends value and then suffix to builder and returns the text. */
    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends first and then second to sb and returns the whole text. */
    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** Appends the value and the closing character to sb and returns the whole text. */
    public static String finish(StringBuilder sb, float value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /**
     * The branch for a merge-paths mode id: 2 add, 3 subtract, 4 intersect and 5 exclude-intersections
     * give 1 to 4; merge (1) and any unknown id give 0.
     */
    public static int getMergeMode(int modeId) {
        return modeId >= 2 && modeId <= 5 ? modeId - 1 : 0;
    }
}
