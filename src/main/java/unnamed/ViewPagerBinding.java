package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A dots indicator's link to its pager: kind 0 is a ViewPager, any other kind a ViewPager2; listener
 * is the page listener the indicator has attached to it.
 */
public final class ViewPagerBinding implements PagerBinding {
    public final int kind;
    public final ViewGroup pager;
    public final DotsHost indicator;
    public Object listener;

    public ViewPagerBinding(int kind, ViewGroup pager, DotsHost indicator) {
        this.kind = kind;
        this.pager = pager;
        this.indicator = indicator;
    }

    @Override
    public int count() {
        if (this.kind == 0) {
            PagerAdapter adapter = ((ViewPager) this.pager).getAdapter();
            return adapter == null ? 0 : adapter.getCount();
        }
        RecyclerView.Adapter<?> adapter = ((ViewPager2) this.pager).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
