/*
 * Carries a cancellation cause plus an int flag updated atomically through RESUMED_UPDATER.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedState extends CompletionState
{
    private volatile int _resumed = 0;
    
    public ResumedState(final ContinuationHandle continuation, final Throwable cause, final boolean handled) {
        // A null cause becomes a CancellationException whose message names the continuation.
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }
    
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER;
    
    static {
        // The updater finds the field by name and requires a volatile int, so renaming or retyping
        // _resumed fails at class initialization.
        RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumedState.class, "_resumed");
    }
}
