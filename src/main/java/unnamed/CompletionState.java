package unnamed;

/** State of a completion that ended with an exception; handled tells whether the exception was dealt with. */
public class CompletionState {
    public final Throwable cause;
    public final boolean handled;

    public CompletionState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
