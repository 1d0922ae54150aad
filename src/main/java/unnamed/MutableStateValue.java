package unnamed;

/**
 * An integer offset packed into a long (x in the high 32 bits, y in the low 32), as an animated value.
 */
public final class MutableStateValue {
    public final long packedValue;

    public MutableStateValue(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutableStateValue && ((MutableStateValue) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }
}
