package unnamed;

/**
 * Logging client of one library, set up with its LoggingOptions.
 */
public final class LoggingClient {
    public final LoggingOptions options;

    public LoggingClient(LoggingOptions options) {
        this.options = options;
    }
}
