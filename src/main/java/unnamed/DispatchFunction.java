package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A BackDispatcher action as a function; kind 1 (the one used) re-checks the dispatcher's enabled callbacks. */
public final class DispatchFunction implements Function0 {
    public final int kind;
    public final BackDispatcher dispatcher;

    public DispatchFunction(int kind, BackDispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke() {
        this.dispatcher.updateEnabledCallbacks();
        return Unit.INSTANCE;
    }
}
