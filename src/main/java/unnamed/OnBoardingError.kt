package unnamed

/** An onboarding-flow error for the loading screen to show (llError holds its message). */
class OnBoardingError(@JvmField val llError: ApiErrorInfo)
