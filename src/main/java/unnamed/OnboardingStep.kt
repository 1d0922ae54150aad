package unnamed

/** A step of the customised onboarding: NFC chip reading or liveness detection. */
enum class OnboardingStep {
    STEP_NFC,
    STEP_LIVE
}
