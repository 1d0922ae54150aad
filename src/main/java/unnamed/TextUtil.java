package unnamed;

/** String helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** prefix followed by the string form of value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
