package unnamed;

/**
 * Supplies a state source backed by a mutable state, seeded with an IndexValue and the given
 * equality policy.
 */
public final class LazyStateHolder implements StateSource {
    public final MutableState state;

    public LazyStateHolder(int i) {
        this.state = MutableStateFactory.mutableStateOf(new IndexValue(i), EqualityPolicy.INSTANCE);
    }
}
