/*
 * Holds the state of a list differ and notifies its observers. The executor is the configured
 * main-thread executor, or a shared default when none is set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ListenerRegistry {

    public static final MainThreadExecutor EMPTY_EXECUTOR = new MainThreadExecutor();

    public final UpdateCallback dispatcher;
    public final Executor executor;
    public final DifferConfig options;
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
    public List pending = Collections.emptyList();
    public List listeners;
    public int version;

    public ListenerRegistry(
            final AdapterUpdateCallback dispatcher,
            final DifferConfig options) {

        this.dispatcher = dispatcher;
        this.options = options;
        // EMPTY_EXECUTOR is one static instance shared by every registry built without a
        // main-thread executor.
        executor = options.mainThreadExecutor != null ? (Executor) options.mainThreadExecutor : EMPTY_EXECUTOR;
    }

    public final void notifyObservers(Runnable callback) {

        CopyOnWriteArrayList copyWriteList =  observers;

        // CopyOnWriteArrayList iterates over a snapshot, so observers added or removed during
        // notification do not affect this pass.
        for (Object obj : copyWriteList) {

            CurrentListListener listener = (CurrentListListener) obj;

            // getClass throws NullPointerException if an observer's callback is null.
            listener.callback.getClass();
        }

        // The callback runs after all observers have been visited. A null callback is skipped.
        if (callback != null) {
            callback.run();
        }
    }

}
