/*
 * Inflates the login-error layout and keeps a binding for its included toolbar, found by id
 * toolbar_two.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.zenratro.vdappsaas.R;

/** View binding of layout activity_error_login: the login-error explanation under its toolbar. */
public final class ActivityErrorLoginBinding extends BindingHelper {
    public final ToolbarBinding toolbarTwo;

    private ActivityErrorLoginBinding(View root) {
        super(root);
        this.toolbarTwo = new ToolbarBinding(root.findViewById(R.id.toolbar_two));
    }

    public static ActivityErrorLoginBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the returned
        // binding's root into its own view hierarchy.
        return new ActivityErrorLoginBinding(inflater.inflate(R.layout.activity_error_login, null, false));
    }
}
