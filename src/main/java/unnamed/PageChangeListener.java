package unnamed;

import androidx.viewpager.widget.ViewPager;

/** Page listener of a ViewPager; mode 0 redraws the selfie tutorial's page dots on a page change (target: SelfieTutorialFragment), mode 1 moves a dots indicator with the scroll (target: DotsScrollHandler). */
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
        if (this.mode == 0) {
            ((SelfieTutorialFragment) this.target).updatePageIndicators(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
