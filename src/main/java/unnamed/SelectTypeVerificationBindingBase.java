package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenratro.vdappsaas.R;

/**
 * Data binding of layout fragment_select_type_onboarding: the list of onboarding types (variable
 * verificationState), the start button and the toolbar, whose buttons act on the screens' view model
 * (variable selectedState).
 */
public abstract class SelectTypeVerificationBindingBase extends BindingHelper {
    public final Button btStart;
    public final RecyclerView recyclerView;
    public final ToolbarBinding helper;
    public final TextView tvTitle;

    public VerificationState verificationState;
    public OnboardViewModel selectedState;

    protected SelectTypeVerificationBindingBase(Object component, View root, Button btStart, RecyclerView recyclerView, ToolbarBinding toolbar, TextView tvTitle) {
        super(root);
        this.btStart = btStart;
        this.recyclerView = recyclerView;
        this.helper = toolbar;
        this.tvTitle = tvTitle;
    }

    public void setVerificationState(VerificationState verificationState) {
        this.verificationState = verificationState;
        invalidateAll();
    }

    public void setSelectedState(OnboardViewModel selectedState) {
        this.selectedState = selectedState;
        invalidateAll();
    }

    /** Inflates fragment_select_type_onboarding and binds it through the app's data-binding mapper. */
    public static SelectTypeVerificationBinding inflate(LayoutInflater inflater) {
        return (SelectTypeVerificationBinding) BindingHelper.inflate(inflater, R.layout.fragment_select_type_onboarding, null);
    }
}
