package unnamed;

import kotlin.coroutines.Continuation;

/** An object with a suspending run; a ResumeContinuation2 re-enters it when the suspended call resumes. */
public interface SuspendOwner {
    Object run(Continuation continuation);
}
