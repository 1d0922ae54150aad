package unnamed

/** Process-wide state helpers of the loading screen. */
object AppContextUtils {
    /** Forgets the onboarding session in progress (its id and token) and puts the flow back at its start. */
    @JvmStatic
    fun clearState() {
        AppScope.sessionId = ""
        AppScope.sessionToken = ""
        OnboardingController.state = 1
        OnboardingController.processing = false
    }
}
