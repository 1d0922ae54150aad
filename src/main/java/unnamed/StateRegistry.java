package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The saved state of a lifecycle host: the state restored from its previous instance, consumed
 * once per key, the values registered to be saved by key, and whether the saved-state handles are
 * to be attached again when the host is recreated.
 */
public final class StateRegistry {
    public Bundle restoredState;
    public final HashMap<String, SavedStateValues> providers = new HashMap<>();
    public boolean recreationScheduled;

    /** The state restored under key, removed so that it is given once; null when there is none. */
    public Bundle consumeRestoredState(String key) {
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public void registerSavedStateProvider(String key, SavedStateValues values) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, values);
    }

    public void scheduleRecreation() {
        recreationScheduled = true;
    }
}
