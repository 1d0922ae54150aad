/*
 * Inflates the welcome layout and keeps a reference to its start button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.zenratro.vdappsaas.R;

/** View binding of layout activity_init_app: the welcome screen with its start button. */
public final class ActivityInitAppBinding extends BindingHelper {
    public final Button actionButton;

    private ActivityInitAppBinding(View root) {
        super(root);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    public static ActivityInitAppBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root comes back detached and has to be
        // added to a window or parent by the caller.
        return new ActivityInitAppBinding(inflater.inflate(R.layout.activity_init_app, null, false));
    }
}
