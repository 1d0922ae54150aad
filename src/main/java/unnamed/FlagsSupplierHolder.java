package unnamed;

import java.util.function.Supplier;

/** Holds the supplier of the logging flags group. */
public final class FlagsSupplierHolder {
    public static final Supplier<LoggingFlags> supplier = () -> LoggingFlags.INSTANCE;
}
