package unnamed;

/** A velocity packed into a long: x float bits in the high 32 bits, y in the low 32. */
public final class PackedVelocity {
    public final long value;

    public PackedVelocity(long value) {
        this.value = value;
    }
}
