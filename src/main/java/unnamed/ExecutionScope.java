package unnamed;

import java.util.concurrent.Semaphore;

/** A slot of a bounded executor: taken before a task runs and released when it ends. */
public final class ExecutionScope {
    public final Semaphore permits;

    public ExecutionScope(Semaphore permits) {
        this.permits = permits;
    }

    public void release() {
        this.permits.release();
    }
}
