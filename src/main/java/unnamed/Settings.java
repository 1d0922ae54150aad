package unnamed;

/** The group of settings flags read by ValueProvider2. */
public final class Settings implements FlagSource {
    public static final Settings INSTANCE = new Settings();
    public static final FlagValue LIMIT = new FlagValue("Settings.LIMIT");
}
