package unnamed;

/** A factory of TypeFactories: variant 0 or 1, for one key. */
public final class ql {
    public final int variant;
    public final StringFactoryKey key;

    public ql(int variant, StringFactoryKey key) {
        this.variant = variant;
        this.key = key;
    }
}
