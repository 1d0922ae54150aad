/*
 * Static helpers that build strings by concatenation; they hold no state and do not depend on one
 * another.
 */
package unnamed;

/** String building helpers (the compiled form of string templates). */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Ints become decimal text, so ("a", 1, "b", 2) gives "a1b2".
     */
    public static String join(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
