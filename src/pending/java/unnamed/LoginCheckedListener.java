package unnamed;

import android.widget.CompoundButton;

import com.zenratro.vdappsaas.ui.login.LoginViewModel;

public final class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginOwner owner;

    public LoginCheckedListener(LoginOwner loginOwner) {
        this.owner = loginOwner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LoginViewModel loginViewModel = ((LoginViewModel2) this.owner).viewModel;
        if (loginViewModel != null) {
            MutableStateFlow state;
            Object value;
            // retry until the updated state is stored atomically
            do {
                state = loginViewModel.uiState;
            } while (!state.compareAndSet(value = state.getValue(), LoginUiState.copy$default((LoginUiState) value, null, null, z, false, 11)));
        }
    }
}
