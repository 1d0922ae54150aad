package unnamed;

/** A value a WrapperBase holds. */
public interface WrappedValue {
}
