/*
 * Copies a CompoundButton's checked state into the LoginState held by the LoginBinding's view
 * model, keeping user id, password and button-enabled flag as they were.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zenratro.vdappsaas.ui.login.LoginViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginBinding owner;

    public LoginCheckedListener(LoginBinding loginOwner) {
        this.owner = loginOwner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LoginViewModel loginViewModel = ((LoginBinding) this.owner).mViewModel;
        // With no view model bound, the change is dropped.
        if (loginViewModel != null) {
            MutableStateFlow state;
            Object value;
            // retry until the updated state is stored atomically
            do {
                // The value is reread each pass, so a concurrent change makes compareAndSet fail
                // and the copy is redone from the newer state.
                state = loginViewModel.getMutableState();
            } while (!state.compareAndSet(value = state.getValue(), ((LoginState) value).copy(((LoginState) value).getUserId(), ((LoginState) value).getPassword(), z, ((LoginState) value).isButtonEnabled())));
        }
    }
}
