package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/** A back-press callback: while enabled, a BackDispatcher hands back presses to it. */
public abstract class BackCallback {
    public boolean enabled;
    /** The registrations of this callback, cancelled when it is removed. */
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();
    /** Run when the enabled state changes while the callback is registered (the dispatcher re-checks its callbacks). */
    public Function0 enabledChangedCallback;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
