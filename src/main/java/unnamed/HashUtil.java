package unnamed;

/** Step of a data-class hash: adds a value's hash to the running value and multiplies. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combineStringHash(String value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step for any field (null hashes to 0). */
    public static int combine(Object value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Adds the float's hash to hash, then multiplies: (hash + Float.hashCode(value)) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
