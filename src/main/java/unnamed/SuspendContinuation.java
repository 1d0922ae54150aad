/*
 * Continuation that stores the resumed value and re-enters owner.execute with itself, so execute
 * can continue from result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation(SuspendingTask task, Continuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and execute gets null as its first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
