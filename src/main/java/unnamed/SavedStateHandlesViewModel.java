package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model that keeps the saved-state handles of an owner. */
public final class SavedStateHandlesViewModel extends ViewModel {
}
