package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** An owner of a view-model store. */
public interface AS0 extends ViewModelStoreOwner {
}
