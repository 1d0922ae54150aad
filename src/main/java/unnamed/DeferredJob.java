/*
 * Job whose awaitResult suspends until the job completes, then returns its unboxed value or throws
 * its failure cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupportKt;

public final class DeferredJob extends ScopeState implements DeferredValue {
    public DeferredJob(boolean z) {
        super(z);
    }

    public final Object awaitResult(Continuation continuation) {
        try {
            Object result;
            // Loops until the state read is either final or the job has been started;
            // startInternal below zero means the state changed and must be read again.
            while (true) {
                Object state = currentState();
                if (!(state instanceof Incomplete)) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    result = JobSupportKt.unboxState(state);
                    break;
                }
                if (startInternal(state) < 0) {
                    continue;
                }
                // Suspending path: a cancellable continuation is resumed by a completion handler
                // registered on this job, and cancelling the wait disposes that handler.
                CancellableContinuationHandle call = new AwaitContinuation(IntrinsicsKt.intercepted(continuation), this);
                call.initCancellability();
                Disposable handle = registerHandler(false, true, new CompletionCallback(2, call));
                call.onCancellation(new CancelCallback(0, handle));
                // Yields the suspension marker unless the continuation was already resumed with
                // the result.
                result = call.getResult();
                break;
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, including the stored cause, propagates as its original type without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
