package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;

/**
 * Binding of layout fragment_customize_onboarding: step counter, title and progress, the three step screens
 * (the current one shows, its switch bound to the chosen options) and the continue button.
 */
public class FragmentCustomizeOnboardingBinding extends BindingHelper {
    public final TextView stepCounter;
    public final TextView stepTitle;
    public final ProgressBar stepProgress;
    public final FragmentCustomizeOnboardingStepNfcBinding stepNfc;
    public final FragmentCustomizeOnboardingStepLivenessDetectionBinding stepLiveness;
    public final FragmentCustomizeOnboardingStepVideoRecordingBinding stepVideo;
    public final Button btContinue;

    public FragmentCustomizeOnboardingBinding(View root) {
        super(root);
        this.stepCounter = root.findViewById(R.id.step_counter);
        this.stepTitle = root.findViewById(R.id.step_title);
        this.stepProgress = root.findViewById(R.id.step_progress);
        this.stepNfc = new FragmentCustomizeOnboardingStepNfcBinding(root.findViewById(R.id.step_nfc));
        this.stepLiveness = new FragmentCustomizeOnboardingStepLivenessDetectionBinding(root.findViewById(R.id.step_liveness));
        this.stepVideo = new FragmentCustomizeOnboardingStepVideoRecordingBinding(root.findViewById(R.id.step_video));
        this.btContinue = root.findViewById(R.id.bt_continue);
    }

    /** Data-binding variables: the screen's ProcessManager and the activity's shared view model. */
    public ProcessManager processManager;
    public SharedOnboardingViewModel sharedViewModel;

    /** Binds the switches to the manager's options and the continue button to its next step. */
    public void setProcessManager(ProcessManager processManager) {
        this.processManager = processManager;
        stepNfc.toggle.setOnCheckedChangeListener((button, checked) -> processManager.choose(ProcessFeature.NFC, checked));
        stepLiveness.toggle.setOnCheckedChangeListener((button, checked) -> processManager.choose(ProcessFeature.ACTIVE_LIVE_DETECTION, checked));
        stepVideo.toggle.setOnCheckedChangeListener((button, checked) -> processManager.choose(ProcessFeature.VIDEO_RECORDING, checked));
        btContinue.setOnClickListener(view -> processManager.nextStep());
    }

    /** Shows the current step's screen and the chosen options. */
    @Override
    protected void executeBindings() {
        OnboardingStep step = processManager.getSteps().getValue();
        ProcessOptions options = processManager.getOptions().getValue();
        stepNfc.getRoot().setVisibility(step == OnboardingStep.STEP_NFC ? View.VISIBLE : View.GONE);
        stepLiveness.getRoot().setVisibility(step == OnboardingStep.STEP_LIVE ? View.VISIBLE : View.GONE);
        stepVideo.getRoot().setVisibility(step == OnboardingStep.STEP_VIDEO ? View.VISIBLE : View.GONE);
        stepNfc.toggle.setChecked(options.getNfcEnabled());
        stepLiveness.toggle.setChecked(options.getActiveLiveDetection());
        stepVideo.toggle.setChecked(options.getVideoRecording());
    }

    public void setSharedViewModel(SharedOnboardingViewModel sharedViewModel) {
        this.sharedViewModel = sharedViewModel;
    }

    /** Inflates fragment_customize_onboarding and binds it through the app's data-binding mapper. */
    public static FragmentCustomizeOnboardingBinding inflate(LayoutInflater inflater) {
        return (FragmentCustomizeOnboardingBinding) BindingHelper.inflate(inflater, R.layout.fragment_customize_onboarding, null);
    }
}
