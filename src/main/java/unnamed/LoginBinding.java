package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.login.LoginViewModel;

/** Data binding of layout activity_login: the login form, its privacy check box and text, and the login-error link. */
public abstract class LoginBinding extends BindingHelper {
    public final EditText etUser;
    public final EditText etPassword;
    public final Button btLogin;
    public final ProgressBar progress;
    public final CompoundButton cbLopd;
    public final TextView lopd;
    public final TextView tvError;
    protected LoginViewModel mViewModel;

    protected LoginBinding(View root) {
        super(root);
        this.etUser = root.findViewById(R.id.et_user);
        this.etPassword = root.findViewById(R.id.et_password);
        this.btLogin = root.findViewById(R.id.bt_login);
        this.progress = root.findViewById(R.id.progress);
        this.cbLopd = root.findViewById(R.id.cb_lopd);
        this.lopd = root.findViewById(R.id.lopd);
        this.tvError = root.findViewById(R.id.tv_error);
    }

    public LoginViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    /** Marks every binding stale and binds the view model's current state again. */
    public abstract void invalidateAll();

    /** Inflates activity_login and binds it through the app's data-binding mapper. */
    public static LoginBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_login, null, false);
        return (LoginBinding) new com.zenratro.vdappsaas.DataBinderMapperImpl()
                .getDataBinder(root, R.layout.activity_login);
    }
}
