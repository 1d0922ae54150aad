package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendContinuation2 re-enters when it resumes. */
public interface SuspendFunctionOwner {
    /** Runs (or resumes, when continuation is its own SuspendContinuation2) the function. */
    Object invoke(Object argument, Continuation continuation);
}
