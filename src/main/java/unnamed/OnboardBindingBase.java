package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.zenratro.vdappsaas.R;

/**
 * Data binding of layout fragment_start_customize_onboarding: the start button and the toolbar, acting on
 * the onboarding-type screens' view model (variable viewModel).
 */
public abstract class OnboardBindingBase extends BindingHelper {
    public final Button button;
    public final ToolbarBinding toolbar;
    public OnboardViewModel viewModel;

    protected OnboardBindingBase(Object component, View root, Button button, ToolbarBinding toolbar) {
        super(root);
        this.button = button;
        this.toolbar = toolbar;
    }

    public void setViewModel(OnboardViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    /** Inflates fragment_start_customize_onboarding and binds it through the app's data-binding mapper. */
    public static OnboardBinding inflate(LayoutInflater inflater) {
        return (OnboardBinding) BindingHelper.inflate(inflater, R.layout.fragment_start_customize_onboarding, null);
    }
}
