/*
 * Holds the login form as a StateFlow of LoginState and emits one-shot navigation and login-result
 * events through channels. Text changes update the state, an init collector keeps the button
 * enabled only while a user ID is typed, and login validates the fields and sends the outcome.
 */
package com.zenratro.vdappsaas.ui.login

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.IUserPreferencesDataStore
import unnamed.LoginEvent
import unnamed.LoginEventTypes
import unnamed.LoginEvents
import unnamed.LoginSuccessEvent
import unnamed.LoginState

class LoginViewModel(private val userPreferencesDataStore: IUserPreferencesDataStore) :
    BaseViewModel() {

    val mutableState: MutableStateFlow<LoginState> =
        MutableStateFlow(
            LoginState(
                "",
                "",
                isLoading = false,
                isButtonEnabled = false
            )
        )

    /**
     * Rendezvous channel: send suspends until a collector receives, and receiveAsFlow hands each
     * event to a single collector.
     */
    private val eventChannel: Channel<LoginEvents> = Channel()

    val state: StateFlow<LoginState> = mutableState.asStateFlow()

    val events: Flow<LoginEvents> = eventChannel.receiveAsFlow()

    /** The outcome of each login attempt's field checks, handled once by LoginEventHandler. */
    private val loginEventChannel: Channel<LoginEvent> = Channel()

    val loginEvents: Flow<LoginEvent> = loginEventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Writing back an equal value makes StateFlow skip the emission, so this loop settles
            // after one extra pass. For example, typing "a" gives isButtonEnabled true, and
            // clearing it gives false.
            mutableState.collect { state ->
                mutableState.value = state.copy(isButtonEnabled = state.userId.isNotEmpty())
            }
        }
    }

    fun onUserIdChanged(userId: String) {
        mutableState.value = mutableState.value.copy(userId = userId)
    }

    fun onPasswordChanged(password: String) {
        mutableState.value = mutableState.value.copy(password = password)
    }

    /** Checks the typed fields and sends EMPTY_FIELDS, INVALID_EMAIL or the credentials to log in with. */
    fun login() {
        val state = mutableState.value
        // Order matters: empty fields are checked first, so "" never reaches the email check. For
        // example, "abc" with password "x" gives INVALID_EMAIL.
        val event: LoginEvent = when {
            state.userId.isEmpty() || state.password.isEmpty() -> LoginEventTypes.EMPTY_FIELDS
            !Patterns.EMAIL_ADDRESS.matcher(state.userId).matches() -> LoginEventTypes.INVALID_EMAIL
            else -> LoginSuccessEvent(state.userId, state.password)
        }
        viewModelScope.launch { loginEventChannel.send(event) }
    }

}
