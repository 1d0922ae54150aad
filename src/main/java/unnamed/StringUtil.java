package unnamed;

/** String helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** text with every occurrence of target replaced by replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
