package unnamed;

/** A boolean state that never changes. */
public final class ImmutableBooleanState {
    public final boolean value;

    public ImmutableBooleanState(boolean value) {
        this.value = value;
    }
}
