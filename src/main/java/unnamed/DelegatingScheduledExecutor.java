package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** A scheduled executor that times its work with scheduler b and runs it on executor a. */
public final class DelegatingScheduledExecutor {
    public final Executor a;
    public final ScheduledExecutorService b;

    public DelegatingScheduledExecutor(Executor a, ScheduledExecutorService b) {
        this.a = a;
        this.b = b;
    }
}
