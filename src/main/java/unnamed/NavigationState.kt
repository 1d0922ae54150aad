package unnamed

/** Navigation request of the onboarding-type screen; Idle once a navigation has been handled. */
sealed class NavigationState {
    object Idle : NavigationState()
}
