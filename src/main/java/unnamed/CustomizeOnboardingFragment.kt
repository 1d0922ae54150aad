/*
 * Drives the onboarding progress screen. It gives the lazily created ProcessManager and the
 * activity-scoped shared view model to its binding, and routes the manager's steps, events and
 * options to StepObserver instances. The first step depends on whether the device reports an NFC
 * adapter. Back presses go through BackNavigationCallback, and the manager's step job is cancelled
 * when the view is destroyed.
 */
package unnamed

import android.content.Context
import android.nfc.NfcManager
import android.view.View

import androidx.fragment.app.activityViewModels
import com.zenratro.vdappsaas.R

class CustomizeOnboardingFragment : ViewBindingFragment<FragmentCustomizeOnboardingBinding>() {
    companion object {
        const val defaultStep = 0
    }

    private val activityViewModel: SharedOnboardingViewModel by activityViewModels()
    /**
     * It is created on first access and belongs to this fragment instance.
     */
    private val onboardingViewModelHolder: Lazy<ProcessManager> = lazy { ProcessManager() }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.stepJob?.cancel(null)
    }

    override fun setupListeners() {
        binding.setProcessManager(viewModel)

        binding.setSharedViewModel(activityViewModel)
    }

    override fun createBinding(): FragmentCustomizeOnboardingBinding {
        return FragmentCustomizeOnboardingBinding.inflate(layoutInflater)
    }

    override fun observeData() {
        observeState(this, viewModel.steps, StepObserver(this, 0))
        observeState(this, viewModel.events, StepObserver(this, 1))
        observeState(this, viewModel.options, StepObserver(this, 2))
    }

    override fun setupViews(v: View) {
        val manager = requireActivity().getSystemService(Context.NFC_SERVICE) as NfcManager
        // Devices without an NFC adapter start at the liveness step
        manager.defaultAdapter?.run {
            viewModel.startStep(OnboardingStep.STEP_NFC)

            viewModel.nfcAdapter = this
        } ?: run {
            viewModel.startStep(OnboardingStep.STEP_LIVE)
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, BackNavigationCallback(2, this))
    }

    fun updateStepProgress(nextStep: Int, currentStepWord: String) {
        binding.stepCounter.text = getString(R.string.steps, "${nextStep}" + "/3")
        binding.stepTitle.text = currentStepWord
        // Integer percentage of three steps, so step 2 gives 200 / 3 = 66.
        binding.stepProgress.progress = nextStep * 100 / 3
    }

    val viewModel: ProcessManager
        get() = onboardingViewModelHolder.value
}
