/*
 * Supplies a configuration string: it fetches the FlagValues from the FlagRegistry supplier, then
 * returns the current value of FlagValues.configString cast to String.
 */
package unnamed;

import java.util.List;

public final class ConfigStringProvider implements ValueSupplier {
    public static final ConfigStringProvider INSTANCE = new ConfigStringProvider();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((FlagValues) FlagRegistry.INSTANCE.supplier.get()).getClass();
        return (String) FlagValues.configString.value();
    }
}
