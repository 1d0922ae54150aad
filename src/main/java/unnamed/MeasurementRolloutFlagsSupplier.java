package unnamed;

/** Supplier (b.a) of the rollout flags (MeasurementRolloutFlags). */
public final class MeasurementRolloutFlagsSupplier {
    /** Hands out the flags. */
    public static final class Supplier {
        public final MeasurementRolloutFlags flags = new MeasurementRolloutFlags(true);

        public Object a() {
            return this.flags;
        }
    }

    public static final MeasurementRolloutFlagsSupplier b = new MeasurementRolloutFlagsSupplier();

    public final Supplier a = new Supplier();
}
