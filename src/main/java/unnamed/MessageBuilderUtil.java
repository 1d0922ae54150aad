package unnamed;

/**
 * Message text helpers.
 */
public final class MessageBuilderUtil {

    public static String concat(String text, int value) {
        return text + value;
    }
}
