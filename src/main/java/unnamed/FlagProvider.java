/*
 * Supplies a boolean flag by fetching the flag source from the registry's supplier and reading
 * FLAG's value. The getClass calls throw NullPointerException if either is null.
 */
package unnamed;

import java.util.List;

// Provider for boolean feature flags.
public final class FlagProvider implements ValueSupplier {
    public static final FlagProvider INSTANCE = new FlagProvider();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        FlagValues flagValues = (FlagValues) ((FlagSource) FlagRegistry.INSTANCE.supplier.get());
        flagValues.getClass();
        Boolean bool = (Boolean) FlagValues.FLAG.value();
        bool.getClass();
        return bool;
    }
}
