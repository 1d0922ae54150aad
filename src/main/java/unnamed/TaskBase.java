package unnamed;

/**
 * A unit of background work; execute runs it on the calling thread.
 */
public abstract class TaskBase {
    public abstract void execute();
}
