package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that a cancellable continuation may be reused on: reusableState holds the claim
 * (ContinuationSymbols.CLAIMED), a cancellation cause postponed for the claimer, or the reused one.
 */
public final class ReusableContinuation implements Continuation<Object> {
    public static final AtomicReferenceFieldUpdater<ReusableContinuation, Object> reusableStateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ReusableContinuation.class, Object.class, "reusableState");

    public volatile Object reusableState;
    public final Continuation<Object> continuation;

    public ReusableContinuation(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
