package unnamed;

/** The result of an asynchronous task: complete or not, and its value or failure once complete. */
public abstract class TaskResult {
    public abstract boolean isComplete();

    public abstract Object getResult();

    public abstract Exception getException();
}
