package unnamed;

/** Something with a lifecycle: the source of the events a StateObserver receives. */
public interface LifecycleHost {
    /** The lifecycle that observers of this host join and leave. */
    ObserverHolder getLifecycle();
}
