/*
 * Supplies the configured Settings.LIMIT value as an int.
 */
package unnamed;

import java.util.List;

public final class ValueProvider2 implements ValueSupplier {
    public static final ValueProvider2 INSTANCE = new ValueProvider2();

    @Override
    public final Object get() {
        List names = FlagRegistry.flags;
        ((Settings) Configs.instance.get()).getClass();
        // The long is narrowed with a cast, so values outside int range wrap rather than fail.
        return (int) ((Long) Settings.LIMIT.value()).longValue();
    }
}
