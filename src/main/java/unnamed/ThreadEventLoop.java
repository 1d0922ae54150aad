package unnamed;

/** An event loop that runs on one thread. */
public abstract class ThreadEventLoop {
    /** The thread the loop runs on. */
    public abstract Thread getThread();
}
