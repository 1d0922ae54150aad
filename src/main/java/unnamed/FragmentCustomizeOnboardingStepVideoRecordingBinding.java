package unnamed;

import android.view.View;

import com.zenratro.vdappsaas.R;

/** Binding of layout fragment_customize_onboarding_step_video_recording. */
public class FragmentCustomizeOnboardingStepVideoRecordingBinding extends BindingHelper {

    public FragmentCustomizeOnboardingStepVideoRecordingBinding(View root) {
        super(root);
    }
}
