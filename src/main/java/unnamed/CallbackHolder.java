package unnamed;

import kotlin.jvm.functions.Function1;

/** Holds the handler called with a value once it is there. */
public final class CallbackHolder {
    public final Function1 handler;

    public CallbackHolder(Function1 handler) {
        this.handler = handler;
    }
}
