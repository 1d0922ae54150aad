package unnamed;

import java.util.concurrent.Executor;

/** Settings of a list differ: where results are posted, where diffs run, and how items compare. */
public final class DifferConfig {
    public final Executor mainThreadExecutor;
    public final Executor backgroundExecutor;
    public final ItemDiffCallback diffCallback;

    public DifferConfig(Executor backgroundExecutor, ItemDiffCallback diffCallback) {
        this.mainThreadExecutor = null;
        this.backgroundExecutor = backgroundExecutor;
        this.diffCallback = diffCallback;
    }
}
