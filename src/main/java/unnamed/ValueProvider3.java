/*
 * A singleton ValueSupplier whose get fetches the FlagsImpl supplier first, then returns the
 * Boolean value of FlagsImpl.FLAG. It throws NullPointerException if that value is null.
 */
package unnamed;

import java.util.List;

public final class ValueProvider3 implements ValueSupplier {
    public static final ValueProvider3 INSTANCE = new ValueProvider3();

    @Override
    public final Object get() {
        List registered = FlagRegistry.flags;
        ((FlagsImpl) FlagsImpl.supplier.get()).getClass();
        Boolean value = (Boolean) FlagsImpl.FLAG.value();
        value.getClass();
        return value;
    }
}
