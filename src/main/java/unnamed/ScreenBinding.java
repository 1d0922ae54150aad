package unnamed;

import android.view.View;

/** The views of a screen, rooted at getRoot(); every view binding is one. */
public interface ScreenBinding {
    View getRoot();
}
