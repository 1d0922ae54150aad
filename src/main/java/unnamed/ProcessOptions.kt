package unnamed

/** The options chosen on the customised-onboarding screen. */
data class ProcessOptions(
    val nfcEnabled: Boolean = false,
    val activeLiveDetection: Boolean = false,
    val videoRecording: Boolean = false,
)
