package unnamed;

import androidx.viewpager.widget.ViewPager;

/** Page listener of a ViewPager; mode 1 moves a dots indicator with the scroll (target: DotsScrollHandler). */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int mode;
    public final Object target;

    public PageChangeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.mode == 1) {
            ((DotsScrollHandler) this.target).onPageScrolled(positionOffset, position);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
