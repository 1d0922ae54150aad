package unnamed;

/**
 * A flow whose values come from produceTo; source is used only in toString.
 */
public abstract class ChannelFlowProducer extends ChannelFlow {
    public final Resolver source;

    public abstract Object produceTo(FlowCollector flowCollector, Continuation continuation);

    public ChannelFlowProducer(int i, ContextElement contextElement, BufferOverflow bufferOverflow, Resolver resolver) {
        super(contextElement, i, bufferOverflow);
        this.source = resolver;
    }

    @Override
    public final Object collectTo(FlowCollector flowCollector, Continuation continuation) {
        Object objExecute;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Capacity -3: try to produce in the caller's context without a channel
        if (this.capacity == -3) {
            ContextElement context = continuation.getContext();
            ContextElement contextElement = this.context;
            Object objFold = contextElement.fold(Boolean.FALSE, Key.INSTANCE);
            // Contexts are combined with plus unless the fold over this context returns true.
            ContextElement contextElement2 = !((Boolean) objFold).booleanValue() ? context.plus(contextElement) : SerializationUtilsKt.mergeContexts(context, contextElement, false);
            // If the combined context equals the caller's, produce directly in the caller's
            // coroutine without a channel.
            if (Intrinsics.areEqual(contextElement2, context)) {
                objExecute = produceTo(flowCollector, continuation);
                // Any result that is not the suspend marker collapses to Unit, here and below.
                if (objExecute != coroutine_suspended) {
                    objExecute = unit;
                }
                if (objExecute == coroutine_suspended) {
                    return objExecute;
                }
                return unit;
            }
            ContextKey contextKey = ContextKey.INSTANCE;
            // If only the ContextKey element matches, run undispatched in the combined context.
            // The collector is wrapped so emissions carry the caller's context.
            if (Intrinsics.areEqual(contextElement2.get(contextKey), context.get(contextKey))) {
                ContextElement context2 = continuation.getContext();
                FlowCollector contextCollector = flowCollector;
                // SafeFlowCollector and NullResultHandler collectors are passed through unwrapped.
                if (!(flowCollector instanceof SafeFlowCollector) && !(flowCollector instanceof NullResultHandler)) {
                    contextCollector = new ContextCollector(flowCollector, context2);
                }
                SuspendingCallCoroutine suspendingCallCoroutine = new SuspendingCallCoroutine(this, null);
                objExecute = FlowContextSupport.withContextUndispatched(contextElement2, contextCollector, ThreadContextHelper.prepare(contextElement2), suspendingCallCoroutine, continuation);
                if (objExecute != coroutine_suspended) {
                    objExecute = unit;
                }
                if (objExecute == coroutine_suspended) {
                    return objExecute;
                }
                return unit;
            }
        }
        // Otherwise, and for every capacity other than -3, produce through a CollectValueJob.
        objExecute = Coroutines.execute(new CollectValueJob(null, flowCollector, this), continuation);
        if (objExecute != coroutine_suspended) {
            objExecute = unit;
        }
        if (objExecute == coroutine_suspended) {
            return objExecute;
        }
        return unit;
    }

    @Override
    public final Object collect(Flow flow, Continuation continuation) {
        // The incoming flow is wrapped in a SafeFlowCollector before producing.
        Object objProduceTo = produceTo(new SafeFlowCollector(flow), continuation);
        if (objProduceTo != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return objProduceTo;
    }

    @Override
    public final String toString() {
        return this.source + " -> " + super.toString();
    }
}
