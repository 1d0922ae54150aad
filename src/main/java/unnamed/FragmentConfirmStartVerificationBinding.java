/*
 * Looks up the confirm-start screen's views once from the inflated root and keeps them as final
 * fields. It wraps the toolbar view in its own binding and holds whatever view model is set on it.
 * inflate returns the binding that BindingHelper builds for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratro.vdappsaas.R;

/** Binding of layout fragment_confirm_start_verification. */
public class FragmentConfirmStartVerificationBinding extends BindingHelper {
    public final ToolbarBinding toolbar;
    public final TextView tvTitle;
    public final RecyclerView recyclerView;
    public final Button btnStart;
    public final ProgressBar progressBar;

    public FragmentConfirmStartVerificationBinding(View root) {
        super(root);
        // The toolbar's child views are reached through a nested binding over the toolbar view,
        // not as a plain view.
        this.toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.btnStart = root.findViewById(R.id.btn_start);
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    /** Inflates fragment_confirm_start_verification and binds it through the app's data-binding mapper. */
    /** The screen's view model (data-binding variable viewModel). */
    public ConfirmStartViewModel viewModel;

    public void setViewModel(ConfirmStartViewModel viewModel) {
        // Only stores the model; nothing here refreshes the views when it changes.
        this.viewModel = viewModel;
    }

    public ConfirmStartViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentConfirmStartVerificationBinding inflate(LayoutInflater inflater) {
        // A null parent inflates the root unattached; the cast relies on BindingHelper returning
        // this class for this layout.
        return (FragmentConfirmStartVerificationBinding) BindingHelper.inflate(inflater, R.layout.fragment_confirm_start_verification, null);
    }
}
