package unnamed;

/** The group of feature flags read by BooleanFlagProvider. */
public final class FeatureFlagsImpl implements FlagSource {
    public static final FeatureFlagsImpl INSTANCE = new FeatureFlagsImpl();
    public static final FlagValue flag = new FlagValue("FeatureFlagsImpl.flag");
}
