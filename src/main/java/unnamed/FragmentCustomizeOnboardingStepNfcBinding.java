package unnamed;

import android.view.View;

import com.zenratro.vdappsaas.R;

/** Binding of layout fragment_customize_onboarding_step_nfc. */
public class FragmentCustomizeOnboardingStepNfcBinding extends BindingHelper {

    public FragmentCustomizeOnboardingStepNfcBinding(View root) {
        super(root);
    }
}
