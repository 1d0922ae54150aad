package unnamed;

/** Controls a crash-reporting session: its uncaught-exception handler and its log files. */
public final class SessionController {
    public final ExceptionHandler exceptionHandler;
    public final LogFileManager logFileManager;

    public SessionController(ExceptionHandler exceptionHandler, LogFileManager logFileManager) {
        this.exceptionHandler = exceptionHandler;
        this.logFileManager = logFileManager;
    }
}
