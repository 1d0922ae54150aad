/*
 * Singleton flow collector that discards every emitted value and returns Unit at once without
 * suspending, so collecting with it just runs the flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NullResultHandler implements FlowCollector {
    public static final NullResultHandler INSTANCE = new NullResultHandler();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
