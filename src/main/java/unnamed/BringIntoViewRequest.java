package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine block that PipelineCoroutine launches: node's scrolling container brings the bounds that boundsProvider
 * gives (in coordinates) into view (RequesterNode.bringIntoViewRequest). Written from its caller.
 */
public final class BringIntoViewRequest extends ControllerCoroutine {
    public final RequesterNode node;
    public final LayoutHandle coordinates;
    public final BoundsCallback boundsProvider;

    public BringIntoViewRequest(RequesterNode node, LayoutHandle coordinates, BoundsCallback boundsProvider, Continuation<?> completion) {
        super(completion);
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return BringIntoViewRequestKt.bringIntoViewRequest(node, coordinates, boundsProvider, continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new BringIntoViewRequest(node, coordinates, boundsProvider, completion);
    }
}
