package unnamed;

/** A wrapper around one value (none for a wrapper made without it). */
public abstract class WrapperBase {
    public final WrappedValue value;

    public WrapperBase() {
        this(null);
    }

    public WrapperBase(WrappedValue value) {
        this.value = value;
    }
}
