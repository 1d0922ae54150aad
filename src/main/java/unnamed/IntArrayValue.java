package unnamed;

/** An array of unsigned ints, kept as their int bits. */
public final class IntArrayValue {
    public final int[] storage;

    public IntArrayValue(int[] storage) {
        this.storage = storage;
    }
}
