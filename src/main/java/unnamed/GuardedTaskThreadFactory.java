package unnamed;

/**
 * A task wrapper of a thread factory: d makes network access on the thread fatal (strict mode),
 * c receives whatever the task throws.
 */
public final class GuardedTaskThreadFactory {
    /** Receives a task's failure. */
    public interface ErrorHandler {
        void p(Throwable throwable);
    }

    public final boolean d;
    public final ErrorHandler c;

    public GuardedTaskThreadFactory(boolean d, ErrorHandler c) {
        this.d = d;
        this.c = c;
    }
}
