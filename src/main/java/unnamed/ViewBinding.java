package unnamed;

import android.view.View;

/** A view binding: the generated holder of one layout's views, rooted at getRoot(). */
public interface ViewBinding extends ScreenBinding {
    @Override
    View getRoot();
}
