package unnamed;

import android.view.View;

import com.zenratro.vdappsaas.R;

/** Binding of layout fragment_start_customize_onboarding. */
public class FragmentStartCustomizeOnboardingBinding extends BindingHelper {
    public final ToolbarBinding toolbar;

    public FragmentStartCustomizeOnboardingBinding(View root) {
        super(root);
        this.toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
    }
}
