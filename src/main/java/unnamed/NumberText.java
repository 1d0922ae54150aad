package unnamed;

/** Builds short messages ending with a number. */
public final class NumberText {
    /** The text followed by the number, in a builder of the given starting capacity. */
    public static String withNumber(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}
