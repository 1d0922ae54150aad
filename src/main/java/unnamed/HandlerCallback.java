package unnamed;

/** Completion listener of a task, for the object it was made for (kind 3: a camera capture-state handler); keeps the completed task. */
public final class HandlerCallback {
    public final int kind;
    public final Object target;
    public TaskResult completedTask;

    public HandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onComplete(TaskResult task) {
        this.completedTask = task;
    }
}
