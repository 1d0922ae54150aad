package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The measurement's worker (BackgroundTask kind 8): runs its tasks in order on one thread. */
public final class TaskExecutor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        worker.execute(task);
    }

    /** Fails once the worker has been shut down. */
    public void assertInitialized() {
        if (worker.isShutdown()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
