package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;

/** Binding of layout fragment_customize_onboarding: step counter, title and progress. */
public class FragmentCustomizeOnboardingBinding extends BindingHelper {
    public final TextView stepCounter;
    public final TextView stepTitle;
    public final ProgressBar stepProgress;

    public FragmentCustomizeOnboardingBinding(View root) {
        super(root);
        this.stepCounter = root.findViewById(R.id.step_counter);
        this.stepTitle = root.findViewById(R.id.step_title);
        this.stepProgress = root.findViewById(R.id.step_progress);
    }

    /** Data-binding variables: the screen's ProcessManager and the activity's shared view model. */
    public ProcessManager processManager;
    public SharedOnboardingViewModel sharedViewModel;

    public void setProcessManager(ProcessManager processManager) {
        this.processManager = processManager;
    }

    public void setSharedViewModel(SharedOnboardingViewModel sharedViewModel) {
        this.sharedViewModel = sharedViewModel;
    }

    /** Inflates fragment_customize_onboarding and binds it through the app's data-binding mapper. */
    public static FragmentCustomizeOnboardingBinding inflate(LayoutInflater inflater) {
        return (FragmentCustomizeOnboardingBinding) BindingHelper.inflate(inflater, R.layout.fragment_customize_onboarding, null);
    }
}
