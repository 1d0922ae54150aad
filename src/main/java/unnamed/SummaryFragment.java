/*
 * Summary screen fragment backed by a SummaryViewModel. createBinding() inflates the summary
 * layout, and observeData() follows the view model's UI state flow. setupViews() fills a pager
 * with a face-comparison page and the document's obverse page, adding a reverse page only when
 * SummaryTableActivity has a summary document. It links the dots indicator to the pager, loads the
 * static summary items into a table and attaches the two button listeners.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity;

import java.util.ArrayList;
import java.util.List;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryFragment extends ViewBindingFragment {

    public final SummaryViewModel viewModel;

    public SummaryFragment(SummaryViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final ViewBinding createBinding() {
        BindingBase fragmentSummaryBindingInflate = (BindingBase) BindingHelper.inflate(getLayoutInflater(), com.zenratro.vdappsaas.R.layout.fragment_summary, null);
        Intrinsics.checkNotNullExpressionValue(fragmentSummaryBindingInflate, "inflate(...)");
        return fragmentSummaryBindingInflate;
    }

    @Override
    public final void observeData() {
        SummaryObserver summaryObserver = new SummaryObserver(0, this);
        FlowObserver.observeState(this, viewModel.getUiState(), summaryObserver);
    }

    @Override
    public final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        ArrayList arrayList = new ArrayList();
        // Sets the shared onboarding processing flag to false whenever the summary views are
        // built.
        OnboardingController.processing = false;

        // Reads the UI state's current value once, so the first page gets the general result as of
        // setup.
        arrayList.add(new SelfieVsPrintedFaceFragment(((SummaryState) viewModel.getUiState().getValue()).generalResult));
        arrayList.add(new DocumentSideFragment(DocumentSide.OBVERSE, viewModel));
        // The pager therefore has two pages, or three when a summary document exists.
        if (SummaryTableActivity.summaryDocument != null) {
            arrayList.add(new DocumentSideFragment(DocumentSide.REVERSE, viewModel));
        }
        
        ((BindingBase) getBinding()).viewPager2.setAdapter(new ItemListAdapter(requireActivity(), arrayList));
        
        SpringDotsIndicator tabs = ((BindingBase) getBinding()).tabIndicator;
        ViewPager2 viewPager2 = ((BindingBase) getBinding()).viewPager2;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager2");
        tabs.setViewPager2(viewPager2);

        SummaryTableAdapter tableAdapter = new SummaryTableAdapter(new SummaryItemMapper());
        List listSummaryData = SummaryTableActivity.summaryItems;
        // Missing summary items throw an uninitialized-property exception named mListSummaryData;
        // the following throw is never reached.
        if (listSummaryData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListSummaryData");
            throw null;
        }
        tableAdapter.submitList(listSummaryData);
        ((BindingBase) getBinding()).summaryTable.setAdapter(tableAdapter);

        ((BindingBase) getBinding()).primaryButton.setOnClickListener(new SummaryClickListener(this, 0));
        ((BindingBase) getBinding()).secondaryButton.setOnClickListener(new SummaryClickListener(this, 1));
    }
}
