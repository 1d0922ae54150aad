/*
 * Keeps a back-press callback registered with a dispatcher only while a lifecycle is started.
 * onStateChanged adds the callback on start, cancels the current registration handle on stop, and
 * runs cancel() on destroy. The CallbackHandle made on each start is the state these steps share.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressedLifecycleObserver implements StateObserver, Cancellable {
    public final BackDispatcher dispatcher;
    public final ObserverHolder lifecycle;
    public final BackCallback onBackPressedCallback;
    public CallbackHandle enabledCallbackHandle;

    public BackPressedLifecycleObserver(BackDispatcher backDispatcher, ObserverHolder lifecycle, BackCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.dispatcher = backDispatcher;
        this.lifecycle = lifecycle;
        this.onBackPressedCallback = onBackPressedCallback;
        lifecycle.a(this);
    }

    /**
     * Undoes every link this observer made: the lifecycle registration, its own entry in the
     * callback's cancellables, and the current handle. The handle field is then cleared, so it
     * always ends null.
     */
    @Override
    public final void cancel() {
        this.lifecycle.b(this);
        BackCallback backCallback = this.onBackPressedCallback;
        backCallback.getClass();
        backCallback.cancellables.remove(this);
        CallbackHandle callbackHandle = this.enabledCallbackHandle;
        if (callbackHandle != null) {
            callbackHandle.cancel();
        }
        this.enabledCallbackHandle = null;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleOwner, LifecycleEvent lifecycleEvent) {
        // On start the callback is appended to the end of the dispatcher's deque. A handle for
        // that registration is recorded in the callback's cancellables so the callback can undo
        // it. The dispatcher then recomputes which callbacks are enabled before the enabled-change
        // hook is installed.
        if (lifecycleEvent == LifecycleEvent.ON_START) {
            BackDispatcher backDispatcher = this.dispatcher;
            backDispatcher.getClass();
            BackCallback onBackPressedCallback = this.onBackPressedCallback;
            Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
            backDispatcher.callbacks.addLast(onBackPressedCallback);
            CallbackHandle callbackHandle = new CallbackHandle(backDispatcher, onBackPressedCallback);
            onBackPressedCallback.cancellables.add(callbackHandle);
            backDispatcher.updateEnabledCallbacks();
            onBackPressedCallback.enabledChangedCallback = new DispatchFunction(1, backDispatcher);
            this.enabledCallbackHandle = callbackHandle;
            return;
        }
        // Stop cancels the handle but leaves the field set, while destroy goes through cancel()
        // for the full teardown.
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            CallbackHandle callbackHandle2 = this.enabledCallbackHandle;
            if (callbackHandle2 != null) {
                callbackHandle2.cancel();
            }
        } else if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            cancel();
        }
    }
}
