package unnamed;

/**
 * Adapts a Runnable to TaskBase. It runs on whichever thread calls execute().
 */
public final class RunnableTask extends TaskBase {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
