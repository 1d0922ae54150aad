package unnamed;

/** Failure to start the logger of a capture SDK. */
public class LoggerException extends RuntimeException {
}
