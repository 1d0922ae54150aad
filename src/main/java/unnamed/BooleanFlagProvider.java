/*
 * Shared Boolean supplier: get first runs the FlagHolder supplier and discards its result, then
 * returns the FeatureFlagsImpl flag value cast to Boolean.
 */
package unnamed;

public final class BooleanFlagProvider implements ValueSupplier {
    public static final BooleanFlagProvider INSTANCE;

    static {
        INSTANCE = new BooleanFlagProvider();
    }

    @Override
    public final Object get() {
        FlagHolder.INSTANCE.supplier.get();
        return (Boolean)FeatureFlagsImpl.flag.value();
    }
}
