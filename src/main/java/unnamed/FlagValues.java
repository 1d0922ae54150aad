package unnamed;

/** The group of feature flags read by FlagProvider (boolean) and ConfigStringProvider (string). */
public final class FlagValues implements FlagSource {
    public static final FlagValues INSTANCE = new FlagValues();
    public static final FlagValue FLAG = new FlagValue("FlagValues.FLAG");
    public static final FlagValue configString = new FlagValue("FlagValues.configString");
}
