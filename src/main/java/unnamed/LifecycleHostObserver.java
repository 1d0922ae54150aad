package unnamed;

/** An observer of a lifecycle, as a lifecycle adds and removes it; declares no members of its own. */
public interface LifecycleHostObserver {
}
