package unnamed;

import android.view.View;

/** Gives the root view of a view holder. */
public interface RootViewProvider {
    View getRootView();
}
