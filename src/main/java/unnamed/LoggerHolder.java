package unnamed;

/** Holds the app's shared logger. */
public final class LoggerHolder {
    public static final Logger3 logger = new Logger3();

    private LoggerHolder() {
    }
}
