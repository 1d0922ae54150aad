package unnamed;

import java.util.function.Supplier;

/** Holds the supplier of the settings flags group. */
public final class Configs {
    public static final Supplier<Settings> instance = () -> Settings.INSTANCE;
}
