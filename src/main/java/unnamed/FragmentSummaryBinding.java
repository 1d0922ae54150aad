package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import com.zenratro.vdappsaas.R;

/**
 * Binding of layout fragment_summary: page viewer with its page indicator (SummaryFragment names it
 * TabIndicator: the dots indicator), the validations' status rows, data table and the two buttons;
 * its variable is the summary's state.
 */
public class FragmentSummaryBinding extends BindingHelper {
    public final ViewPager2 viewPager2;
    public final SpringDotsIndicator tabIndicator;
    public final RecyclerView summaryTable;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ItemStatusSummaryResultBinding docItem;
    public final ItemStatusSummaryResultBinding selfieItem;
    public final ItemStatusSummaryResultBinding aliveItem;
    public final ItemStatusSummaryResultBinding videoItem;
    public SummaryUiState summaryState;

    public FragmentSummaryBinding(View root) {
        super(root);
        this.viewPager2 = root.findViewById(R.id.viewPager2);
        this.tabIndicator = root.findViewById(R.id.tabIndicator);
        this.summaryTable = root.findViewById(R.id.listViewFragmentSummaryTable);
        this.primaryButton = root.findViewById(R.id.button_repeat_process);
        this.secondaryButton = root.findViewById(R.id.button_back_home);
        this.docItem = new ItemStatusSummaryResultBinding(root.findViewById(R.id.docItem));
        this.selfieItem = new ItemStatusSummaryResultBinding(root.findViewById(R.id.selfieItem));
        this.aliveItem = new ItemStatusSummaryResultBinding(root.findViewById(R.id.aliveItem));
        this.videoItem = new ItemStatusSummaryResultBinding(root.findViewById(R.id.videoItem));
    }

    public void setSummaryState(SummaryUiState state) {
        this.summaryState = state;
        executeBindings();
    }

    /** Each validation row shows its label and status; a video status of -1 hides the video row. */
    @Override
    protected void executeBindings() {
        SummaryUiState state = summaryState;
        if (state == null) {
            return;
        }
        docItem.setLabel(view.getResources().getString(R.string.validation_doc));
        docItem.setStatus(state.docStatus);
        selfieItem.setLabel(view.getResources().getString(R.string.validation_selfie));
        selfieItem.setStatus(state.selfieStatus);
        aliveItem.setLabel(view.getResources().getString(R.string.validation_alive));
        aliveItem.setStatus(state.aliveStatus);
        videoItem.setLabel(view.getResources().getString(R.string.validation_video));
        videoItem.getRoot().setVisibility(state.videoStatus == -1 ? View.GONE : View.VISIBLE);
        videoItem.setStatus(state.videoStatus == -1 ? 0 : state.videoStatus);
    }
}
