package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * Back handling of the onboarding fragments, by kind. Kind 2 (customised onboarding): from the video step back to
 * the liveness step, from the liveness step back to the NFC step when the device has NFC; otherwise this callback steps aside for one press and the activity's back runs.
 */
class BackNavigationCallback(private val kind: Int, private val owner: Any) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            2 -> {
                val fragment = owner as CustomizeOnboardingFragment
                val manager = fragment.viewModel
                if (manager.steps.value == OnboardingStep.STEP_VIDEO) {
                    manager.startStep(OnboardingStep.STEP_LIVE)
                } else if (manager.steps.value == OnboardingStep.STEP_LIVE && manager.nfcAdapter != null) {
                    manager.startStep(OnboardingStep.STEP_NFC)
                } else {
                    isEnabled = false
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }
}
