package unnamed;

/** Hash mixing step of generated hashCode methods. */
public final class HashHelper {
    /** Adds value to hash, then multiplies by multiplier and adds addend: (hash + value) * multiplier + addend. */
    public static int combine(int hash, int value, int multiplier, int addend) {
        return (hash + value) * multiplier + addend;
    }
}
