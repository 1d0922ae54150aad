/*
 * Continuation that resumes a suspending call on SuspendOwner: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label and calls owner.run again with this same
 * continuation object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public SuspendOwner captured;
    public final SuspendOwner owner;
    public int label;
    public Object result;

    public ResumeContinuation2(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
