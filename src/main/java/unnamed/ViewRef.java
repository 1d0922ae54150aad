package unnamed;

import android.view.View;

/**
 * Remembered reference to the View hosting a composition.
 */
public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
