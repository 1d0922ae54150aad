package unnamed;

/** A factory of TypeFactories: variant 0 or 1, for one key. */
public final class tl {
    public final int variant;
    public final TypeFactoryKey key;

    public tl(int variant, TypeFactoryKey key) {
        this.variant = variant;
        this.key = key;
    }
}
