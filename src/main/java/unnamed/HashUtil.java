package unnamed;

/** Step of a data-class hash: adds a string's hash to the running value and multiplies. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combineStringHash(String value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step for a float, hashed by its bits. */
    public static int combineFloatHash(float value, int accumulated, int multiplier) {
        return (accumulated + Float.floatToIntBits(value)) * multiplier;
    }
}
