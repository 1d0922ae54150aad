package unnamed;

/** The group of boolean feature flags read by FlagProvider. */
public final class FlagValues implements FlagSource {
    public static final FlagValues INSTANCE = new FlagValues();
    public static final FlagValue FLAG = new FlagValue("FlagValues.FLAG");
}
