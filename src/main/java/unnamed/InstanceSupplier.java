package unnamed;

/** Supplier of one fixed instance (Guava's Suppliers.ofInstance, as play-services' flag holders use it), written from DetectorSupplier. */
public final class InstanceSupplier implements ValueSupplier {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
