package unnamed;

/**
 * Adapts a Runnable to BackgroundTask. It runs on whichever thread calls execute().
 */
public final class RunnableTask extends BackgroundTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
