package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Data binding of layout fragment_summary (StatusSummaryBinding): page viewer with its page indicator
 * (SummaryFragment names it tabIndicator: the dots indicator), the result card with the validations' status
 * rows, data table and the two buttons; its variable is the summary's state.
 */
public abstract class BindingBase extends BindingHelper {
    public final View rootView;
    public final Button secondaryButton;
    public final Button primaryButton;
    public final FrameLayout resultContainer;
    public final LinearLayout validationItemsLayout;
    public final RecyclerView summaryTable;
    public final SpringDotsIndicator tabIndicator;
    public final ViewPager2 viewPager2;
    public SummaryState summaryState;

    protected BindingBase(Object component, View root, Button secondaryButton, Button primaryButton, FrameLayout resultContainer,
                          LinearLayout validationItemsLayout, RecyclerView summaryTable, SpringDotsIndicator tabIndicator, ViewPager2 viewPager2) {
        super(root);
        this.rootView = root;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.resultContainer = resultContainer;
        this.validationItemsLayout = validationItemsLayout;
        this.summaryTable = summaryTable;
        this.tabIndicator = tabIndicator;
        this.viewPager2 = viewPager2;
    }

    public void setSummaryState(SummaryState state) {
        this.summaryState = state;
        invalidateAll();
    }
}
