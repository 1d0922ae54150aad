package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine block that PipelineCoroutine launches: resolver runs its action (or the default) for request on its
 * current span (ActionResolver.invokeAction). Written from its caller.
 */
public final class SuspendingInvokeAction extends ControllerCoroutine {
    public final ActionResolver resolver;
    public final Object request;

    public SuspendingInvokeAction(ActionResolver resolver, Object request, Continuation<?> completion) {
        super(completion);
        this.resolver = resolver;
        this.request = request;
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return SuspendingInvokeActionKt.invokeAction(resolver, request, continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new SuspendingInvokeAction(resolver, request, completion);
    }
}
