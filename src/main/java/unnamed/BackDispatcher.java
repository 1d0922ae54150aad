package unnamed;

import java.util.ListIterator;
import kotlin.collections.ArrayDeque;

/** Dispatches back presses to the last added enabled callback, or to the fallback when none is enabled. */
public final class BackDispatcher {
    public final Runnable fallbackOnBackPressed;
    public final ArrayDeque callbacks = new ArrayDeque();
    public BackCallback inProgressCallback;
    /** Whether any registered callback is enabled, as of the last updateEnabledCallbacks. */
    public boolean hasEnabledCallbacks;

    public BackDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** Re-checks whether any registered callback is enabled. */
    public final void updateEnabledCallbacks() {
        boolean anyEnabled = false;
        for (Object callback : this.callbacks) {
            if (((BackCallback) callback).enabled) {
                anyEnabled = true;
                break;
            }
        }
        this.hasEnabledCallbacks = anyEnabled;
    }

    public final void handleBack() {
        BackCallback found = null;
        ListIterator iterator = this.callbacks.listIterator(this.callbacks.getSize());
        while (iterator.hasPrevious()) {
            BackCallback callback = (BackCallback) iterator.previous();
            if (callback.enabled) {
                found = callback;
                break;
            }
        }
        this.inProgressCallback = null;
        if (found != null) {
            found.handleOnBackPressed();
        } else if (this.fallbackOnBackPressed != null) {
            this.fallbackOnBackPressed.run();
        }
    }
}
