package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** A factory of view models, as the component holder's screens hand it out. */
public interface wS0 extends ViewModelProvider.Factory {
}
