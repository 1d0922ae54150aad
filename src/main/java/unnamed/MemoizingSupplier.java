/*
 * A Supplier that calls its delegate at most once, then keeps returning the cached value.
 */
package unnamed;

import java.util.function.Supplier;

public final class MemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    public Object value;

    @Override // unnamed.Supplier
    public final Object get() {
        Supplier supplier = this.delegate;
        Sentinel sentinel = Sentinel.INSTANCE;
        // This is double-checked locking. The volatile write of the sentinel follows the store of
        // value, so a thread that sees the sentinel without locking also sees the value. If the
        // delegate throws, the sentinel is not set and the next call tries again.
        if (supplier != sentinel) {
            synchronized (this) {
                if (this.delegate != sentinel) {
                    Object object = this.delegate.get();
                    this.value = object;
                    this.delegate = sentinel;
                    return object;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Supplier supplier = this.delegate;
        Object obj = supplier;
        if (supplier == Sentinel.INSTANCE) {
            obj = "<supplier that returned " + String.valueOf(this.value) + ">";
        }
        return "Suppliers.memoize(" + String.valueOf(obj) + ")";
    }
}
