package com.zenratro.vdappsaas.ui.login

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
import unnamed.LoginEvents
import unnamed.LoginState

class LoginViewModel(private val userPreferencesDataStore: IUserPreferencesDataStore) :
    BaseViewModel() {

    /**
     * Starts with empty fields, not loading, and the button disabled.
     */
    private val mutableState: MutableStateFlow<LoginState> =
        MutableStateFlow(
            LoginState(
                "",
                "",
                isLoading = false,
                isButtonEnabled = false
            )
        )

    /**
     * Rendezvous channel: each event reaches one collector, and send suspends until it is
     * collected.
     */
    private val eventChannel: Channel<LoginEvents> = Channel()

    val state: StateFlow<LoginState> = mutableState.asStateFlow()

    val events: Flow<LoginEvents> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Keeps isButtonEnabled true exactly when userId is non-empty. An equal value is not
            // re-emitted, so the write-back settles.
            mutableState.collect { state ->
                mutableState.value = state.copy(isButtonEnabled = state.userId.isNotEmpty())
            }
        }
    }

}
