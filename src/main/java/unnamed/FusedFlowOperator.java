/*
 * Collects the upstream flow unchanged, through the channel buffer and context that
 * ChannelFlowOperator sets up from the given capacity and overflow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

/** A flow collected through a buffer of the given capacity and overflow, in the given context. */
public final class FusedFlowOperator extends ChannelFlowOperator {
    public FusedFlowOperator(int capacity, CoroutineContext context, BufferOverflow onBufferOverflow, Flow flow) {
        // The base class takes the flow first and the context before the capacity, unlike this
        // constructor's order.
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Fusing with another buffer or context builds a new operator around the same upstream
        // flow.
        return new FusedFlowOperator(capacity, context, onBufferOverflow, flow);
    }

    @Override
    public Flow dropChannelOperators() {
        return flow;
    }

    @Override
    protected Object flowCollect(FlowCollector collector, Continuation continuation) {
        // Each collection forwards the collector to the upstream flow; the buffering comes from
        // the base class.
        return flow.collect(collector, continuation);
    }
}
