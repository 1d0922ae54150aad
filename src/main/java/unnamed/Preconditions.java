package unnamed;

/** String helpers of the precondition checks. */
public final class Preconditions {
    /** The three parts joined into one string. */
    public static String concat(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /** The builder's text with the index and the suffix appended. */
    public static String appendAndFinish(StringBuilder builder, int index, String suffix) {
        return builder.append(index).append(suffix).toString();
    }

    /** Checks that the encoded value is present (NullPointerException when it is null). */
    public static void checkNotNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    /** Checks that the string is neither null nor empty (IllegalArgumentException when it is). */
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
