package unnamed;

/** The monitor that a lock owner's blocks run under. */
public final class LockHandle {
}
