package unnamed;

/** Hash mixing steps of generated hashCode methods. */
public final class HashUtil {
    /** Adds the float's hash to hash, then multiplies: (hash + Float.hashCode(value)) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
