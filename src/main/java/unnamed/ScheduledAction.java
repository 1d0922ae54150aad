package unnamed;

/** An action queued until its target is ready, then run once. */
public interface ScheduledAction {
    void run();
}
