/*
 * Picks a view-transform implementation by platform API level once, at class load, and routes
 * bounds changes through it. It also declares an indexed translationAlpha property.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewTransformCompat {
    public static final ViewMatrixTransformer IMPL;
    public static final IndexedProperty TRANSLATION_ALPHA;

    static {
        ViewMatrixTransformer viewMatrixTransformer;
        int i = Build.VERSION.SDK_INT;
        // Checked from newest to oldest, so the highest matching level wins. SDK 26, for example,
        // gets the API 23 implementation.
        if (i >= 29) {
            viewMatrixTransformer = new ViewMatrixTransformerApi29();
        } else if (i >= 23) {
            viewMatrixTransformer = new ViewMatrixTransformerApi23();
        } else if (i >= 22) {
            viewMatrixTransformer = new ViewMatrixTransformerApi22();
        } else {
            viewMatrixTransformer = new ViewMatrixTransformer();
        }
        IMPL = viewMatrixTransformer;
        TRANSLATION_ALPHA = new IndexedProperty(5, Float.class, "translationAlpha");
        new IndexedProperty(6, Rect.class, "clipBounds");
    }

    public static void setBounds(View view, int i, int i2, int i3, int i4) {
        // Left, top, right and bottom go in that order to the implementation picked at load.
        IMPL.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
