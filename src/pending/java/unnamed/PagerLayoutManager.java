package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Layout manager for a ViewPager2 that sizes its extra layout space from the pager's offscreen
 * page limit.
 */
public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;


    public PagerLayoutManager(ViewPager2 viewPager2) {
        super(1);
        this.pager = viewPager2;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void A0(Ro0 state, int[] extraLayoutSpace) {
        ViewPager2 viewPager2 = this.pager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // -1 means no limit was set, so the default extra space applies.
        if (offscreenPageLimit == -1) {
            super.A0(state, extraLayoutSpace);
            return;
        }
        // Both sides get limit times page size, e.g. limit 2 with 1080-pixel pages lays out 2160
        // extra pixels before and after.
        int pageSize = viewPager2.getPageSize() * offscreenPageLimit;
        extraLayoutSpace[0] = pageSize;
        extraLayoutSpace[1] = pageSize;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void S(Mo0 recycler, Ro0 state, O1 info) {
        super.S(recycler, state, info);
        this.pager.z.getClass();
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean f0(Mo0 recycler, Ro0 state, int action, Bundle arguments) {
        this.pager.z.getClass();
        return super.f0(recycler, state, action, arguments);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean k0(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Always returns false and ignores the rectangle, so no scrolling happens here.
        return false;
    }
}
