package unnamed;

/** A failure of a detector task. */
public class TaskException extends Exception {
}
