package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;

/** The continuation of an await on a DeferredJob: cancelled with the job's own failure where it has one. */
public final class AwaitContinuation extends CancellableContinuationHandle {
    public final DeferredJob job;

    public AwaitContinuation(Continuation delegate, DeferredJob job) {
        super(delegate, 1);
        this.job = job;
    }

    @Override
    public Throwable getContinuationCancellationCause(Job parent) {
        Object state = job.currentState();
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        if (job.isCancelled()) {
            return job.getCancellationException();
        }
        return parent.getCancellationException();
    }
}
