package unnamed;

/**
 * An observer with one callback per lifecycle stage, each given the LifecycleHost it concerns.
 */
public interface LifecycleCallbacks extends LifecycleHostObserver {
    void onCreate(LifecycleHost lifecycleOwner);

    void onDestroy(LifecycleHost lifecycleOwner);

    void onPause(LifecycleHost lifecycleOwner);

    void onResume(LifecycleHost lifecycleOwner);

    void onStart(LifecycleHost lifecycleOwner);

    void onStop(LifecycleHost lifecycleOwner);
}
