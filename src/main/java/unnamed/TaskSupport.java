package unnamed;

/** The shared state of the face detection's log tasks. */
public final class TaskSupport {
    public static final TaskSupport sharedInstance = new TaskSupport();
}
