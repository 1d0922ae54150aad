package unnamed;

import kotlin.jvm.functions.Function0;

/** The default of a composition local that has none: a read with no value provided gives null. */
public final class DefaultSupplier implements Function0 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public Object invoke() {
        return null;
    }
}
