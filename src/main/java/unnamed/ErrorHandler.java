package unnamed;

/** Handles a throwable that escaped a background executor's task. */
public interface ErrorHandler {
    void p(Throwable t);
}
