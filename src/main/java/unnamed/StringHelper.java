/*
 * One static helper that appends an int's decimal text to a prefix.
 */
package unnamed;

/** String concatenation helper. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
