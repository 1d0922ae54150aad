package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function that SuspendContinuation re-enters when it resumes. */
public interface SuspendingTask {
    /** Runs (or resumes, when continuation is its own SuspendContinuation) the function. */
    Object execute(Object argument, Continuation continuation);
}
