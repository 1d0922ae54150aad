package unnamed;

/** Supplier (b.a) of the session flags (MeasurementSessionIdFlags). */
public final class SessionFlagsSupplierHolder {
    /** Hands out the flags. */
    public static final class Supplier {
        public final MeasurementSessionIdFlags flags = new MeasurementSessionIdFlags(true);

        public Object a() {
            return this.flags;
        }
    }

    public static final SessionFlagsSupplierHolder b = new SessionFlagsSupplierHolder();

    public final Supplier a = new Supplier();
}
