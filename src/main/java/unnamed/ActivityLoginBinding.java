package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;

/** View binding of layout activity_login: the privacy text and the login-error link. */
public class ActivityLoginBinding extends BindingHelper {
    public final TextView lopd;
    public final TextView tvError;

    public ActivityLoginBinding(View root) {
        super(root);
        this.lopd = root.findViewById(R.id.lopd);
        this.tvError = root.findViewById(R.id.tv_error);
    }
}
