package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultValue DEFAULT_VALUE = ColorAdaptationData.create(DefaultSupplier.INSTANCE);
}
