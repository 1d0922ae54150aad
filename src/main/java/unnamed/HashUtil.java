package unnamed;

/** Step of a data-class hash: adds a value's hash to the running value and multiplies. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hashFloat(float value, int accumulated, int multiplier) {
        return (accumulated + Float.floatToIntBits(value)) * multiplier;
    }
}
