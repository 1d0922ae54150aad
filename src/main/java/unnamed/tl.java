package unnamed;

/** A factory of TypeFactories: variant 0 or 1, for one key. */
public final class tl {
    public final int variant;
    public final Ly0 key;

    public tl(int variant, Ly0 key) {
        this.variant = variant;
        this.key = key;
    }
}
