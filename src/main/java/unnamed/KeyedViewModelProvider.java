package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** A view-model provider over an owner's store. */
public final class KeyedViewModelProvider extends ViewModelProvider {
    public KeyedViewModelProvider(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** The view model stored under key, created by the factory on first request. */
    public <T extends ViewModel> T o(Class<T> modelClass, String key) {
        return get(key, modelClass);
    }
}
