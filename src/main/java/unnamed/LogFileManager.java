package unnamed;

/** Manages a session's log; currentLog is the log being written. */
public final class LogFileManager {
    public LogStore currentLog;

    public LogFileManager(LogStore currentLog) {
        this.currentLog = currentLog;
    }
}
