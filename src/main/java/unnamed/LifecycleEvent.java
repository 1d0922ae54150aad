package unnamed;

/** The events a lifecycle goes through; ON_ANY only keys handlers for every event and is never dispatched. */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
