package unnamed;

/** Guava-style supplier helpers of the play-services flag holders, written from DetectorSupplier. */
public final class SupplierHelpers {
    /** A supplier that asks the given one once, on its first get, and then gives that value (a MemoizingSupplier). */
    public static ValueSupplier memoize(ValueSupplier supplier) {
        MemoizingSupplier memoizing = new MemoizingSupplier();
        memoizing.delegate = supplier::get;
        return memoizing::get;
    }
}
