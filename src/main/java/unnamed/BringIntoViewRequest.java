package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that PipelineCoroutine launches: node's scrolling container brings the bounds that boundsProvider
 * gives (in coordinates) into view (RequesterNode.bringIntoViewRequest). Written from its caller.
 */
public final class BringIntoViewRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RequesterNode node;
    public final LayoutHandle coordinates;
    public final BoundsCallback boundsProvider;

    public BringIntoViewRequest(RequesterNode node, LayoutHandle coordinates, BoundsCallback boundsProvider, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BringIntoViewRequest(this.node, this.coordinates, this.boundsProvider, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BringIntoViewRequest) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (BringIntoViewRequestKt.bringIntoViewRequest(this.node, this.coordinates, this.boundsProvider, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
