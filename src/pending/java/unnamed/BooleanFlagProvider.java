package unnamed;

public final class BooleanFlagProvider implements FlagSupplier {
    public static final BooleanFlagProvider INSTANCE;

    static {
        INSTANCE = new BooleanFlagProvider();
    }

    @Override
    public final Object get() {
        FlagHolder.INSTANCE.supplier.get();
        return (Boolean)FeatureFlagsImpl.flag.getValue();
    }
}
