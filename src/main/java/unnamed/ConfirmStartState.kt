package unnamed

/** State of the confirm-start screen: loading while the onboarding starts, or failed. */
sealed class ConfirmStartState {
    object LoadingState : ConfirmStartState()
    object ErrorState : ConfirmStartState()
}
