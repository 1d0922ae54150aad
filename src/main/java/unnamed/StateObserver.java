package unnamed;

/** A lifecycle observer told of every lifecycle event of its host. */
public interface StateObserver extends LifecycleHostObserver {
    void onStateChanged(LifecycleHost source, LifecycleEvent event);
}
