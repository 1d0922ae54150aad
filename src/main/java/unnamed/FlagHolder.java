package unnamed;

import java.util.function.Supplier;

/** Holds the supplier of the feature flags group. */
public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();

    public final Supplier<FeatureFlagsImpl> supplier = () -> FeatureFlagsImpl.INSTANCE;
}
