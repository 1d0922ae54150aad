/*
 * Layout manager for a ViewPager2's inner RecyclerView. It sizes the extra off-screen layout area
 * from the pager's offscreen page limit and page size. It passes accessibility calls through to
 * LinearLayoutManager and declines child requests to scroll a rectangle on screen.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;


    public PagerLayoutManager(ViewPager2 viewPager2) {
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed.
        // calculateExtraLayoutSpace reads the pager's own orientation, not this one.
        super(viewPager2.getContext(), 1, false);
        this.pager = viewPager2;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    protected final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        ViewPager2 viewPager2 = this.pager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // -1 is ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT, which keeps LinearLayoutManager's default
        // extra space.
        if (offscreenPageLimit == -1) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
            return;
        }
        // Both sides get limit times page size, e.g. limit 2 with 1080-pixel pages lays out 2160
        // extra pixels before and after.
        // The page size is the inner RecyclerView's size less its padding along the pager's orientation.
        RecyclerView pages = (RecyclerView) viewPager2.getChildAt(0);
        int pageSize = (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                ? pages.getWidth() - pages.getPaddingLeft() - pages.getPaddingRight()
                : pages.getHeight() - pages.getPaddingTop() - pages.getPaddingBottom()) * offscreenPageLimit;
        // Under the LinearLayoutManager contract, index 0 is the extra space at the start and
        // index 1 the extra space at the end.
        extraLayoutSpace[0] = pageSize;
        extraLayoutSpace[1] = pageSize;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerView.State state, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, info);
        // getClass() only null-checks the pager; the node info comes from super.
        this.pager.getClass();
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerView.State state, int action, Bundle arguments) {
        this.pager.getClass();
        return super.performAccessibilityAction(recycler, state, action, arguments);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returning false means this manager never scrolls to show a rectangle a child asks for,
        // so such requests do not move the pager.
        return false;
    }
}
