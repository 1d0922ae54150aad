/*
 * Wraps a downstream collector so each value is emitted inside emitContext on the caller's thread,
 * without dispatching to another one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/** Collector that hands each value on to the downstream collector in the emit context, without dispatching. */
public final class ContextCollector implements FlowCollector {
    public final CoroutineContext emitContext;
    public final Object countOrElement;
    public final Function2 emitRef;

    public ContextCollector(FlowCollector downstream, CoroutineContext emitContext) {
        this.emitContext = emitContext;
        // Computed once here so every emit reuses it rather than recounting the context's
        // thread-context elements.
        this.countOrElement = ThreadContextKt.threadContextElements(emitContext);
        // Bound once; forwards each value to downstream using the continuation that
        // withContextUndispatched supplies.
        this.emitRef = (value, continuation) -> downstream.emit(value, (Continuation) continuation);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(emitContext, value, countOrElement, emitRef, continuation);
    }
}
