package unnamed;

import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the summary fragment's state (kind 0): the fragment's binding shows it; a selfie image in it becomes the summary's selfie. */
public final class SummaryObserver implements FlowCollector<Object> {
    public final int kind;
    public final SummaryFragment fragment;

    public SummaryObserver(int kind, SummaryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            SummaryState state = (SummaryState) value;
            ((BindingBase) fragment.getBinding()).setSummaryState(state);
            if (state.image != null) {
                SummaryTableActivity.summaryImage = state.image;
            }
        }
        return Unit.INSTANCE;
    }
}
