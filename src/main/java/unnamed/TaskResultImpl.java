package unnamed;

import java.util.ArrayDeque;

/** A task result set once; completion actions queued before then run when it is set, later ones run at once. */
public final class TaskResultImpl extends TaskResult {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public synchronized boolean isComplete() {
        return this.complete;
    }

    @Override
    public synchronized Object getResult() {
        return this.result;
    }

    @Override
    public synchronized Exception getException() {
        return this.exception;
    }

    /** Runs action when the task completes (now if it already has). */
    public void enqueue(Runnable action) {
        synchronized (this) {
            if (!this.complete) {
                this.queue.add(action);
                return;
            }
        }
        action.run();
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        synchronized (this) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = value;
            this.exception = e;
        }
        Runnable action;
        while (true) {
            synchronized (this) {
                action = this.queue.poll();
            }
            if (action == null) {
                return;
            }
            action.run();
        }
    }
}
