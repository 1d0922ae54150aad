package unnamed;

import android.view.View;

import com.zenratro.vdappsaas.R;

/** Binding of layout fragment_customize_onboarding_step_liveness_detection. */
public class FragmentCustomizeOnboardingStepLivenessDetectionBinding extends BindingHelper {

    public FragmentCustomizeOnboardingStepLivenessDetectionBinding(View root) {
        super(root);
    }
}
