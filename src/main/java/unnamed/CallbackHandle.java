/*
 * Undoes one registration: cancel takes the callback out of the dispatcher's list and its
 * in-progress slot, then takes this handle out of the callback's own list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The registration of a BackCallback with a BackDispatcher; cancel removes the callback from the dispatcher. */
public final class CallbackHandle implements Cancellable {
    public final BackDispatcher dispatcher;
    public final BackCallback callback;

    public CallbackHandle(BackDispatcher dispatcher, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        BackDispatcher dispatcher = this.dispatcher;
        BackCallback callback = this.callback;
        dispatcher.callbacks.remove(callback);
        // The in-progress slot is cleared only when it holds this callback, so another callback's
        // gesture is left alone.
        if (dispatcher.inProgressCallback == callback) {
            dispatcher.inProgressCallback = null;
        }
        callback.cancellables.remove(this);
        // The enabled-changed hook, when set, runs once and is then cleared, so it does not run
        // again for this callback.
        Function0 enabledChanged = callback.enabledChangedCallback;
        if (enabledChanged != null) {
            enabledChanged.invoke();
        }
        callback.enabledChangedCallback = null;
    }
}
