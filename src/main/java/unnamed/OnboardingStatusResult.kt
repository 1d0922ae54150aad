package unnamed

/** Where the user's onboarding stands; WorkingResultHandler routes on the status's order. */
class OnboardingStatusResult(@JvmField val status: OnboardingStatus) : ResultState
