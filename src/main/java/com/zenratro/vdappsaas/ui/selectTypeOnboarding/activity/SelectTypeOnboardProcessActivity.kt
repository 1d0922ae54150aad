/*
 * Hosts the choice of onboarding type in the fcv fragment container, starting with
 * SelectTypeVerificationFragment. The number of back-stack entries is reported to the view model
 * as the current step. Both viewState emissions and back presses call navigationAutonomousAndroid
 * with the latest step and an action that resets the navigation state to Idle. An error emission
 * finishes the activity. onStartOnBoarding hands over to WorkingActivity.
 */
package com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels

import com.zenratro.vdappsaas.R
import com.zenratro.vdappsaas.ui.working.WorkingActivity

import unnamed.ComponentHolderActivity
import unnamed.IUserPreferencesDataStore
import unnamed.NavigationState
import unnamed.SelectTypeBinding
import unnamed.SelectTypeOnboardViewModel
import unnamed.SelectTypeVerificationFragment
import unnamed.TypesOnBoarding
import unnamed.navigationAutonomousAndroid
import unnamed.observe

class SelectTypeOnboardProcessActivity : ComponentHolderActivity(2) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var mIUserPreferencesDataStore: IUserPreferencesDataStore

    val viewModel by viewModels<SelectTypeOnboardViewModel>()

    private val fragmentContainer by lazy {
        (binding as SelectTypeBinding).fcv
    }

    override fun observeViewModel() {
        // Every emission triggers navigation, whatever value it carries; the step comes from
        // latestStep at that moment.
        observe(viewModel.viewState) {
            navigationAutonomousAndroid(
                step = viewModel.latestStep().value,
                action = { viewModel.setNavigationState(NavigationState.Idle) },
                isOnBoardingProcessActivity = true
            )
        }
        observe(viewModel.error) {
            finish()
        }
    }

    override fun bindData() {}

    override fun inflateBinding() = SelectTypeBinding.inflate(layoutInflater)

    override fun setupViews() {
        // The first screen of fcv is the list of onboarding types; each screen pushed later is one step.
        if (supportFragmentManager.findFragmentById(R.id.fcv) == null) {
            // Runs only when fcv is empty. A fragment restored after recreation is therefore kept
            // and not replaced by a fresh list.
            supportFragmentManager.beginTransaction().replace(R.id.fcv, SelectTypeVerificationFragment::class.java, null).commit()
        }
        supportFragmentManager.addOnBackStackChangedListener {
            // The initial fragment is not on the back stack, so the step is 0 on the list and 2
            // after two screens have been pushed.
            viewModel.stepReached(supportFragmentManager.backStackEntryCount)
        }
        // The callback is enabled and tied to this activity's lifecycle. While it is active, the
        // dispatcher's default back handling does not run, and every back press goes through
        // navigationAutonomousAndroid.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigationAutonomousAndroid(
                    step = viewModel.latestStep().value,
                    action = { viewModel.setNavigationState(NavigationState.Idle) },
                    isOnBoardingProcessActivity = true
                )
            }
        })
    }

    /** Starts the chosen onboarding: the loading screen fetches the document types and goes on to the capture. */
    fun onStartOnBoarding(type: TypesOnBoarding) {
        val intent = Intent(this, WorkingActivity::class.java)
        // This value makes WorkingActivity.parseType return StartAppType, which also triggers
        // contextual data gathering in its onCreate.
        intent.putExtra("TYPE_KEY_EXTRA", "TYPE_START_APP_EXTRA")
        startActivity(intent)
        // Removes this screen, so back from the loading screen cannot return here.
        finish()
    }
}
