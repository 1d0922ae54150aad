package com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels

import unnamed.ComponentHolderActivity
import unnamed.IUserPreferencesDataStore
import unnamed.NavigationState
import unnamed.SelectTypeBinding
import unnamed.SelectTypeOnboardViewModel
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
        // Every view-state emission navigates from the latest step. The action resets the
        // navigation state to Idle.
        observe(viewModel.viewState) {
            navigationAutonomousAndroid(
                step = viewModel.latestStep().value,
                action = { viewModel.setNavigationState(NavigationState.Idle) },
                isOnBoardingProcessActivity = true
            )
        }
        // Any error emission closes this screen.
        observe(viewModel.error) {
            finish()
        }
    }

    override fun bindData() {}

    override fun inflateBinding() = SelectTypeBinding.inflate(layoutInflater)

    override fun setupViews() {
        // This callback stays enabled, so back never finishes here. It always goes to the same
        // navigation as a view-state change.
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
}
