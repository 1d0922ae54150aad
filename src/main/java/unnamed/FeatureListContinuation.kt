/*
 * Builds the list of enabled process features from the current options and emits it as a finish
 * event.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun ProcessManager.broadcastFeatureListContinuation() = coroutineScope<Unit> {
    val featureList = mutableListOf<ProcessFeature>().apply {
        if (options.value.nfcEnabled) {
            add(ProcessFeature.NFC)
        }
        // Exactly one liveness mode is always added, never both.
        add(if (options.value.activeLiveDetection) ProcessFeature.ACTIVE_LIVE_DETECTION else ProcessFeature.PASSIVE_LIVE_DETECTION)
        if (options.value.videoRecording) {
            add(ProcessFeature.VIDEO_RECORDING)
        }
    }
    events.emit(FinishCustomOptions(featureList))
}
