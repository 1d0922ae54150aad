/*
 * Start screen: on setup it reads the stored app state from the injected preferences store,
 * blocking the calling thread until the read completes, then wires the action button to open
 * LoginActivity.
 */
package com.zenratro.vdappsaas.ui.init

import com.zenratro.vdappsaas.ui.login.LoginActivity
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import unnamed.ActivityInitAppBinding
import unnamed.ComponentHolderActivity
import unnamed.IUserPreferencesDataStore
import unnamed.UserPreferencesDataStore
import unnamed.ViewBinding

@Suppress("unused")
class InitActivity : ComponentHolderActivity(0) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Injected before use; setupViews reads it, so it must be set by then or lateinit access
     * throws.
     */
    @Inject
    lateinit var mIUserPreferencesDataStore: IUserPreferencesDataStore

    override fun bindData() {
        // Not use
    }

    override fun setupViews() {
        // The cast requires the injected object to be the concrete UserPreferencesDataStore,
        // otherwise it throws ClassCastException.
        val dataStore = mIUserPreferencesDataStore as UserPreferencesDataStore
        // Reads the stored value synchronously before wiring the start button
        val appState = runBlocking(EmptyCoroutineContext) { dataStore.readAppState() }

        (binding as ActivityInitAppBinding).actionButton.setOnClickListener {
            navigateTo(LoginActivity::class)
        }
    }

    override fun inflateBinding(): ViewBinding = ActivityInitAppBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        // Not use
    }

}
