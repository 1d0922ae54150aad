/*
 * Creates a new, empty SavedStateHandlesViewModel on every create call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** View-model factory; kind 0 creates the saved-state-handles holder SavedStateHandlesViewModel. */
public final class SavedStateHandlesViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public SavedStateHandlesViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Whatever modelClass asks for, the result is a SavedStateHandlesViewModel; a caller that
        // assigns it to another type gets a ClassCastException.
        return (T) new SavedStateHandlesViewModel();
    }
}
