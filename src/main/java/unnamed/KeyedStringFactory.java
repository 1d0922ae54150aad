package unnamed;

/** A factory of TypeFactories: variant 0 or 1, for one key. */
public final class KeyedStringFactory {
    public final int variant;
    public final StringFactoryKey key;

    public KeyedStringFactory(int variant, StringFactoryKey key) {
        this.variant = variant;
        this.key = key;
    }
}
