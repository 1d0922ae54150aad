package unnamed;

/** Builds messages from a prefix and a value. */
public final class Messages {
    public static String prefixed(String prefix, String value) {
        return prefix + value;
    }
}
