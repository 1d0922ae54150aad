package unnamed;

/** Keeps a view model's saved values in the saved-state registry while the lifecycle it is attached to lasts. */
public final class SavedStateController implements StateObserver {
    public final String key;
    public final SavedStateValues values;
    public boolean attached;

    public SavedStateController(String key, SavedStateValues values) {
        this.key = key;
        this.values = values;
    }

    public void attachToLifecycle(ObserverHolder lifecycle, StateRegistry registry) {
        if (attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        attached = true;
        lifecycle.a(this);
        registry.registerSavedStateProvider(key, values);
    }

    @Override
    public void onStateChanged(LifecycleHost source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            attached = false;
            source.getLifecycle().b(this);
        }
    }
}
