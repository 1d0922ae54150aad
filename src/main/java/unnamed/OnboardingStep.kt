package unnamed

/** A step of the customised onboarding: NFC chip reading, liveness detection or video recording. */
enum class OnboardingStep {
    STEP_NFC,
    STEP_LIVE,
    STEP_VIDEO
}
