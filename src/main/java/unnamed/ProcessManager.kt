package unnamed

import android.nfc.NfcAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** View model of the customised-onboarding screen: the current step, the chosen options and the screen's finishing events. */
class ProcessManager : ViewModel() {
    /** The step shown; null before startStep. */
    val steps = MutableStateFlow<OnboardingStep?>(null)

    val options = MutableStateFlow(ProcessOptions())

    val events = MutableSharedFlow<FinishAction>()

    /** The running step job, cancelled with the screen's view. */
    var stepJob: Job? = null

    /** The device's NFC adapter, when it has one. */
    var nfcAdapter: NfcAdapter? = null

    /** Shows the given step. */
    fun startStep(step: OnboardingStep) {
        steps.value = step
    }

    /** Turns a step's feature on or off (its switch). */
    fun choose(feature: ProcessFeature, on: Boolean) {
        options.value = when (feature) {
            ProcessFeature.NFC -> options.value.copy(nfcEnabled = on)
            ProcessFeature.VIDEO_RECORDING -> options.value.copy(videoRecording = on)
            else -> options.value.copy(activeLiveDetection = on)
        }
    }

    /** Goes on from the step shown: NFC, liveness detection, video recording; after the last, the options chosen are the process's. */
    fun nextStep() {
        when (steps.value) {
            OnboardingStep.STEP_NFC -> startStep(OnboardingStep.STEP_LIVE)
            OnboardingStep.STEP_LIVE -> startStep(OnboardingStep.STEP_VIDEO)
            else -> stepJob = viewModelScope.launch { broadcastFeatureListContinuation() }
        }
    }
}
