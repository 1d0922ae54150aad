package unnamed;

import java.util.function.Supplier;

/** The group of boolean flags read by ValueProvider3, with its supplier. */
public final class FlagsImpl implements FlagSource {
    public static final FlagsImpl INSTANCE = new FlagsImpl();
    public static final FlagValue FLAG = new FlagValue("FlagsImpl.FLAG");
    public static final Supplier<FlagsImpl> supplier = () -> INSTANCE;
}
