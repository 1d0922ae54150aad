package unnamed;

/** String helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** text with every occurrence of target replaced by replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** Appends two strings to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
