package unnamed;

/**
 * String building helpers.
 */
public final class TextFormat {

    public static String concat(String text, int value) {
        return text + value;
    }
}
