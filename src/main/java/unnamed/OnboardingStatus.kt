package unnamed

/**
 * The state of an onboarding, in WorkingResultHandler's routing order: not started (select the
 * onboarding type), in progress (continue by type), finished (summary), documents to select.
 */
enum class OnboardingStatus {
    NOT_STARTED,
    IN_PROGRESS,
    FINISHED,
    SELECT_DOCUMENTS
}
