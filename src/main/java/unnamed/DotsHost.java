package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Base of a page indicator drawn as a row of dots: the dots, their size and spacing in pixels, and
 * the pager they follow.
 */
public abstract class DotsHost extends FrameLayout {
    public final ArrayList<ImageView> dots = new ArrayList<>();
    public PagerBinding binding;
    public float dotsSize;
    public float dotsSpacing;

    public DotsHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.dotsSize = 16 * density;
        this.dotsSpacing = 4 * density;
    }

    /** Adds count dots at the end of the row. */
    public abstract void addDots(int count);

    /** Redraws the dots in the indicator's colours. */
    public abstract void updateDots();

    /** Follows viewPager2 (its adapter already set): one dot per page. */
    public void setViewPager2(androidx.viewpager2.widget.ViewPager2 viewPager2) {
        this.binding = new ViewPagerBinding(1, viewPager2, this);
        int missing = this.binding.count() - this.dots.size();
        if (missing > 0) {
            addDots(missing);
        }
        updateDots();
    }
}
