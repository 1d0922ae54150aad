/*
 * Base for a channel-backed flow whose subclasses emit values through produceTo. collect first
 * tries, when capacity is -3, to run produceTo inside the collector's own coroutine: directly when
 * merging the flow's context into the caller's changes nothing, or undispatched in the merged
 * context when both share the same dispatcher. Any other case falls back to a coroutineScope
 * running collectValueJob. collectTo instead feeds produceTo into a producer channel through a
 * SendingCollector, and toString prefixes the description with source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.SendingCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class ChannelFlowProducer extends ChannelFlow {
    public final Resolver source;

    public abstract Object produceTo(FlowCollector flowCollector, Continuation continuation);

    public ChannelFlowProducer(int i, CoroutineContext contextElement, BufferOverflow bufferOverflow, Resolver resolver) {
        super(contextElement, i, bufferOverflow);
        this.source = resolver;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objExecute;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Capacity -3: try to produce in the caller's context without a channel
        if (this.capacity == -3) {
            CoroutineContext context = continuation.getContext();
            CoroutineContext contextElement = this.context;
            // When the fold with ANY_COPYABLE returns true the two contexts are combined by
            // mergeContexts rather than a plain plus, in which the flow's elements override the
            // caller's matching ones.
            Object objFold = contextElement.fold(Boolean.FALSE, ContextFoldOperation.ANY_COPYABLE);
            CoroutineContext contextElement2 = !((Boolean) objFold).booleanValue() ? context.plus(contextElement) : SerializationUtilsKt.mergeContexts(context, contextElement, false);
            // If the merge leaves the caller's context unchanged nothing needs switching, so
            // produceTo runs straight in the caller's coroutine.
            if (Intrinsics.areEqual(contextElement2, context)) {
                objExecute = produceTo(flowCollector, continuation);
                // Any result other than the suspension marker collapses to Unit; the marker itself
                // is passed up so the caller is resumed later.
                if (objExecute != coroutine_suspended) {
                    objExecute = unit;
                }
                if (objExecute == coroutine_suspended) {
                    return objExecute;
                }
                return unit;
            }
            ContinuationInterceptor.Key contextKey = ContinuationInterceptor.Key;
            // Both contexts have the same ContinuationInterceptor, so only non-dispatcher elements
            // differ and the context can be switched without dispatching to another thread.
            if (Intrinsics.areEqual(contextElement2.get(contextKey), context.get(contextKey))) {
                CoroutineContext context2 = continuation.getContext();
                FlowCollector contextCollector = flowCollector;
                // SendingCollector and NullResultHandler instances are passed through unchanged;
                // any other collector is wrapped in a ContextCollector together with the caller's
                // context.
                if (!(flowCollector instanceof SendingCollector) && !(flowCollector instanceof NullResultHandler)) {
                    contextCollector = new ContextCollector(flowCollector, context2);
                }
                Function2 suspendingCallCoroutine = (collector, cont) -> SuspendingCallCoroutineKt.suspendingCall(this, (FlowCollector) collector, (Continuation) cont);
                // The merged context's threadContextElements are installed for the call, and the
                // lambda runs suspendingCall with this flow and the collector.
                objExecute = ChannelFlowKt.withContextUndispatched(contextElement2, contextCollector, ThreadContextKt.threadContextElements(contextElement2), suspendingCallCoroutine, continuation);
                if (objExecute != coroutine_suspended) {
                    objExecute = unit;
                }
                if (objExecute == coroutine_suspended) {
                    return objExecute;
                }
                return unit;
            }
        }
        // Fallback for every other capacity or dispatcher; coroutineScope returns only after all
        // the work collectValueJob starts in the scope has finished.
        objExecute = CoroutineScopeKt.coroutineScope((Function2) (scope, cont) -> CollectValueJobKt.collectValueJob(flowCollector, this, (CoroutineScope) scope, (Continuation) cont), continuation);
        if (objExecute != coroutine_suspended) {
            objExecute = unit;
        }
        if (objExecute == coroutine_suspended) {
            return objExecute;
        }
        return unit;
    }

    @Override
    public final Object collectTo(ProducerScope flow, Continuation continuation) {
        // Wrapping the ProducerScope in a SendingCollector makes each value that produceTo emits a
        // send into the channel.
        Object objProduceTo = produceTo(new SendingCollector(flow), continuation);
        if (objProduceTo != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return objProduceTo;
    }

    @Override
    public final String toString() {
        // The source comes first, then " -> ", then the ChannelFlow description.
        return this.source + " -> " + super.toString();
    }
}
