package unnamed;

import java.util.ListIterator;
import kotlin.collections.ArrayDeque;

/** Dispatches back presses to the last added enabled callback, or to the fallback when none is enabled. */
public final class BackDispatcher {
    public final Runnable fallbackOnBackPressed;
    public final ArrayDeque callbacks = new ArrayDeque();
    public BackCallback inProgressCallback;

    public BackDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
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
