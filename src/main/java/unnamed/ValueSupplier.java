package unnamed;

/** Supplies a value, read anew on each call. */
public interface ValueSupplier {
    Object get();
}
