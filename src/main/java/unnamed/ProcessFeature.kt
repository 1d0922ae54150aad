package unnamed

/** A feature of a customised onboarding process. */
enum class ProcessFeature {
    NFC,
    ACTIVE_LIVE_DETECTION,
    PASSIVE_LIVE_DETECTION,
    VIDEO_RECORDING
}
