/*
 * Finds the NFC step's switch, id switch_nfc, in the given root; the customize-onboarding binding
 * sets it from the chosen NFC option.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.zenratro.vdappsaas.R;

/** Binding of layout fragment_customize_onboarding_step_nfc: the step's switch. */
public class FragmentCustomizeOnboardingStepNfcBinding extends BindingHelper {
    public final CompoundButton toggle;

    public FragmentCustomizeOnboardingStepNfcBinding(View root) {
        super(root);
        this.toggle = root.findViewById(R.id.switch_nfc);
    }
}
