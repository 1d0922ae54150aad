package unnamed;

/** StringBuilder helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** Appends two strings to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
