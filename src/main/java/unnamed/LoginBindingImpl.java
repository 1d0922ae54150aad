package unnamed;

import android.view.View;

import com.zenratro.vdappsaas.ui.login.LoginViewModel;

/**
 * The binding that the data-binding mapper creates for layout activity_login: binds a LoginState
 * into the form (texts, button enabled, loading indicator). Bit 1 of dirtyFlags marks the state stale.
 */
public class LoginBindingImpl extends LoginBinding {
    public LoginState state;
    public long dirtyFlags;

    public LoginBindingImpl(View root) {
        super(root);
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        // Two-way bindings of the fields and the button's click to the view model.
        this.etUser.addTextChangedListener(new TextWatcherAdapter(text -> viewModel.onUserIdChanged(text)));
        this.etPassword.addTextChangedListener(new TextWatcherAdapter(text -> viewModel.onPasswordChanged(text)));
        this.btLogin.setOnClickListener(v -> viewModel.login());
        // The privacy check box's state is the login state's third field (LoginCheckedListener).
        this.cbLopd.setOnCheckedChangeListener(new LoginCheckedListener(this));
        invalidateAll();
    }

    /** Reports each change of a field's text. */
    private static final class TextWatcherAdapter implements android.text.TextWatcher {
        private final java.util.function.Consumer<String> onChanged;

        TextWatcherAdapter(java.util.function.Consumer<String> onChanged) {
            this.onChanged = onChanged;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            onChanged.accept(s.toString());
        }
    }

    @Override
    public void invalidateAll() {
        if (this.mViewModel != null) {
            this.state = this.mViewModel.getState().getValue();
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Records that the bound state changed, so the next rebind applies it. */
    public void notifyStateChanged() {
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
    }

    /** Applies the stale bindings to the views. */
    public void requestRebind() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginState current = this.state;
        if ((flags & 1L) == 0 || current == null) {
            return;
        }
        if (!current.getUserId().equals(this.etUser.getText().toString())) {
            this.etUser.setText(current.getUserId());
        }
        if (!current.getPassword().equals(this.etPassword.getText().toString())) {
            this.etPassword.setText(current.getPassword());
        }
        this.btLogin.setEnabled(current.isButtonEnabled());
        this.progress.setVisibility(current.isLoading() ? View.VISIBLE : View.GONE);
    }
}
