/*
 * Immutable holder that keeps an executor together with the task store, config and listener it
 * works with.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundle {

    public final Executor executor;
    public final TaskStore store;
    public final TaskConfig config;
    public final TaskListener listener;

    public ExecutorBundle(
            final Executor executor,
            final TaskStore store,
            final TaskConfig config,
            final TaskListener listener) {

        this.executor = executor;
        this.store = store;
        this.config = config;
        this.listener = listener;
    }
}
