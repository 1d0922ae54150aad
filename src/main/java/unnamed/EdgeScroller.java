package unnamed;

import android.view.View;
import android.widget.ListView;

/** Auto-scrolls a list while a touch stays near its edge; DeferredAction2 kind 5 runs each frame. */
public class EdgeScroller {
    public boolean running;
    public boolean firstRun;
    public boolean needTouchCancel;
    public final ScrollerState scrollerState = new ScrollerState();
    public final View view;
    public final ListView listView;

    public EdgeScroller(ListView listView) {
        this.view = listView;
        this.listView = listView;
    }

    /** True while the list can still scroll in the scroller's direction. */
    public boolean canScroll() {
        float direction = scrollerState.scale;
        return direction != 0.0f && ListViewCompat.canScrollList(listView, direction > 0 ? 1 : -1);
    }
}
