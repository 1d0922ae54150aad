package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import com.zenratro.vdappsaas.R;

/** Binding of layout fragment_summary: page viewer with its page indicator (SummaryFragment names it TabIndicator: the dots indicator), data table and the two buttons. */
public class FragmentSummaryBinding extends BindingHelper {
    public final ViewPager2 viewPager2;
    public final SpringDotsIndicator tabIndicator;
    public final RecyclerView summaryTable;
    public final Button primaryButton;
    public final Button secondaryButton;

    public FragmentSummaryBinding(View root) {
        super(root);
        this.viewPager2 = root.findViewById(R.id.viewPager2);
        this.tabIndicator = root.findViewById(R.id.tabIndicator);
        this.summaryTable = root.findViewById(R.id.listViewFragmentSummaryTable);
        this.primaryButton = root.findViewById(R.id.button_repeat_process);
        this.secondaryButton = root.findViewById(R.id.button_back_home);
    }
}
