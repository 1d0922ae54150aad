package unnamed

import androidx.lifecycle.ViewModel

/** View model shared by the fragments of the onboarding-type activity (activityViewModels). */
class SharedOnboardingViewModel : ViewModel()
