package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/** Keeps the view models of one owner by key, so they outlive configuration changes. */
public final class ModelStore {
    public final LinkedHashMap<String, ViewModel> map = new LinkedHashMap<>();

    public final void put(String key, ViewModel viewModel) {
        this.map.put(key, viewModel);
    }

    public final ViewModel get(String key) {
        return this.map.get(key);
    }
}
