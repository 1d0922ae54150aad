package unnamed;

/** Completes the future of a callable run in the background (a SettableResult). */
public final class ResultCompleter {
    public final Object future;

    public ResultCompleter(SettableResult future) {
        this.future = future;
    }

    public void setException(Throwable exception) {
        ((SettableResult) this.future).setException(exception);
    }
}
