package unnamed;

/** A ValueHolder standing for another one, its delegate. */
public abstract class DelegatingHolder extends ValueHolder {
    /** The holder this one stands for. */
    public abstract ValueHolder getDelegate();
}
