package unnamed;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The parts of text between the occurrences of delimiter (Kotlin's split: trailing empty parts kept). */
    public static java.util.List<String> split(String text, String delimiter) {
        return kotlin.text.StringsKt.split(text, new String[]{delimiter}, false, 0);
    }
}
