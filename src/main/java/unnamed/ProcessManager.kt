package unnamed

import android.nfc.NfcAdapter
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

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
}
