/*
 * Exposes one shared composition-local key whose default comes from DefaultSupplier.INSTANCE.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final CompositionLocalKey DEFAULT_VALUE = CompositionLocalKey.create(DefaultSupplier.INSTANCE);
}
