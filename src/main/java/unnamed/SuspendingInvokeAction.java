package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that PipelineCoroutine launches: resolver runs its action (or the default) for request on its
 * current span (ActionResolver.invokeAction). Written from its caller.
 */
public final class SuspendingInvokeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ActionResolver resolver;
    public final Object request;

    public SuspendingInvokeAction(ActionResolver resolver, Object request, Continuation completion) {
        super(2, completion);
        this.resolver = resolver;
        this.request = request;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendingInvokeAction(this.resolver, this.request, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendingInvokeAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (SuspendingInvokeActionKt.invokeAction(this.resolver, this.request, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
