package unnamed;

/** The group of logging flags read by FirelogEventFactory. */
public final class LoggingFlags implements FlagSource {
    public static final LoggingFlags INSTANCE = new LoggingFlags();
    public static final FlagValue flag = new FlagValue("LoggingFlags.flag");
}
