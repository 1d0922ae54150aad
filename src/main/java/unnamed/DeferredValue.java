package unnamed;

import kotlin.coroutines.Continuation;

/** A value that a job completes with, awaited by suspending. */
public interface DeferredValue {
    Object awaitResult(Continuation continuation);
}
