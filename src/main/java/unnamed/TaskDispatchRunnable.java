/*
 * Wraps a single callback call as a Runnable, so the completion notice can be posted to an
 * executor or handler rather than run inline.
 */
package unnamed;

/** Hands a completed task to its completion listener (kind 0). */
public final class TaskDispatchRunnable implements Runnable {
    public final TaskResult task;
    public final HandlerCallback callback;
    public final int kind;

    public TaskDispatchRunnable(TaskResult task, HandlerCallback callback, int kind) {
        this.task = task;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes this runnable.
        this.callback.onComplete(this.task);
    }
}
