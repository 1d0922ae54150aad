/*
 * Singleton supplier whose get() returns whatever the delegate yields; that delegate is
 * SupplierHelpers.memoize applied to an InstanceSupplier wrapping a SuppliedValue.
 */
package unnamed;

public final class DetectorSupplier implements ValueSupplier {
    public static final DetectorSupplier INSTANCE = new DetectorSupplier();
    public final ValueSupplier delegate;

    public DetectorSupplier() {
        SuppliedValue factory = new SuppliedValue();
        InstanceSupplier liveData = new InstanceSupplier(factory);
        this.delegate = SupplierHelpers.memoize(liveData);
    }

    @Override
    public final Object get() {
        Object object = this.delegate.get();
        return object;
    }
}
