package unnamed;

import java.util.function.Supplier;

/** Holds the measurement service's flags, handed out by its supplier. */
public final class FlagsHolder {
    public static final FlagsHolder INSTANCE = new FlagsHolder();

    public final ConfigFlags flags = new ConfigFlags();
    public final Supplier<ConfigFlags> supplier = () -> this.flags;
}
