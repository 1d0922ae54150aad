/*
 * Static pass-throughs to ListView's own canScrollList and scrollListBy for callers that go
 * through this helper.
 */
package unnamed;

import android.widget.ListView;

public abstract class ListViewCompat {
    public static boolean canScrollList(ListView view, int direction) {
        return view.canScrollList(direction);
    }

    public static void scrollListBy(ListView view, int y) {
        view.scrollListBy(y);
    }

}
