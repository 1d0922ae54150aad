package unnamed;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    /** The coroutine exception handlers that the class path registers as services (ServiceLoader), in turn. */
    public static java.util.Iterator createIterator() {
        return java.util.ServiceLoader.load(kotlinx.coroutines.CoroutineExceptionHandler.class,
                kotlinx.coroutines.CoroutineExceptionHandler.class.getClassLoader()).iterator();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The parts of text between the occurrences of the delimiters (Kotlin's split: trailing empty parts kept). */
    public static java.util.List<String> split(String text, String... delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
