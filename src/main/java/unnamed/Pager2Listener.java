package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** Page callback of a ViewPager2; mode 2 moves a dots indicator with the scroll (target: DotsScrollHandler). */
public final class Pager2Listener extends ViewPager2.OnPageChangeCallback {
    public final int mode;
    public final Object target;

    public Pager2Listener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.mode == 2) {
            ((DotsScrollHandler) this.target).onPageScrolled(positionOffset, position);
        }
    }
}
