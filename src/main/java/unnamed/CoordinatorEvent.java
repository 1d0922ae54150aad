package unnamed;

/** What happened to a lazily loaded value. */
public enum CoordinatorEvent {
    REQUESTED
}
