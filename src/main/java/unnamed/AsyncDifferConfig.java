package unnamed;

import java.util.concurrent.Executor;

/** Settings of a list differ being built: the executor diffs run on, by default one pool shared by all differs. */
public final class AsyncDifferConfig {
    public static final Object EXECUTOR_LOCK = new Object();
    public static Executor sharedExecutor;
    public Executor backgroundExecutor;
}
