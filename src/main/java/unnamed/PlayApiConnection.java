package unnamed;

/** Connection of one API in the API manager; remembers the last connection failure. */
public final class PlayApiConnection {
    public PlayApiConnectionResult lastFailure;
    public Object lastException;

    public void l(PlayApiConnectionResult result, Object exception) {
        this.lastFailure = result;
        this.lastException = exception;
    }
}
