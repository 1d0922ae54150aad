package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * {@link ContinuationImpl} for a suspend function.
 */
public final class SuspendContinuation2 extends ContinuationImpl {

    public int label;

    /**
     * Owner of the suspend function.
     */
    public final SuspendFunctionOwner owner;

    /**
     * Saved arguments of the suspended call.
     */
    public Object[] spilledArgs;
    public Interval mutex;
    public int index;

    public Object result;
    public int resultLabel;

    /**
     * Creates a {@link SuspendContinuation2}.
     * @param owner function owner.
     * @param completion completion continuation.
     */
    public SuspendContinuation2(SuspendFunctionOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultLabel |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
