package unnamed

import androidx.core.os.bundleOf
import com.zenratro.vdappsaas.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the customised-onboarding streams (kind 0 steps, 1 events, 2 options): shows the step's
 * progress and screen, applies the chosen features to Flags and opens the confirm-start screen, rebinds on option changes.
 */
class StepObserver(private val fragment: CustomizeOnboardingFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                when (value as OnboardingStep?) {
                    OnboardingStep.STEP_NFC -> fragment.updateStepProgress(1, fragment.getString(R.string.customize_step_nfc))
                    OnboardingStep.STEP_LIVE -> fragment.updateStepProgress(2, fragment.getString(R.string.customize_step_liveness))
                    OnboardingStep.STEP_VIDEO -> fragment.updateStepProgress(3, fragment.getString(R.string.customize_step_video))
                    null -> {}
                }
                fragment.binding.bindView()
            }
            1 -> if (value is FinishCustomOptions) {
                // The chosen features become the flow's settings (read by the controller and the capture steps).
                val features = value.options
                Flags.nfcEnabled = features.contains(ProcessFeature.NFC)
                Flags.liveDetection = features.contains(ProcessFeature.ACTIVE_LIVE_DETECTION)
                // The video step: the controller reads it as reverseCapture (after the selfie) and videoChallengeEnabled (after its upload).
                Flags.videoChallengeEnabled = features.contains(ProcessFeature.VIDEO_RECORDING)
                Flags.reverseCapture = Flags.videoChallengeEnabled
                fragment.parentFragmentManager.beginTransaction()
                    .replace(R.id.fcv, ConfirmStartFragment::class.java, bundleOf("typeOnBoarding" to TypesOnBoarding.CUSTOM))
                    .addToBackStack(null)
                    .commit()
            }
            else -> fragment.binding.bindView()
        }
    }
}
