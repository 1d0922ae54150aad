package unnamed;

/** Completes a scheduled future from the work it runs: here, with the error that ended it. */
public interface FutureCompleter {
    void setException(Throwable error);
}
