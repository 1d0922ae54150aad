package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Reads the session's extracted-field nodes for the summary (nodeSyncJob); the result reaches NfcCallback kind 2. */
public final class NodeSyncCoroutine extends ControllerCoroutine {

    public NodeSyncCoroutine(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return NodeSyncJobKt.nodeSyncJob(continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new NodeSyncCoroutine(getArity(), completion);
    }
}
