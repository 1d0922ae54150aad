package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Finds views for view bindings. */
public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    /** The direct or nested child of rootView with the id, or null. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
