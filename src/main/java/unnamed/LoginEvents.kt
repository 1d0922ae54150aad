package unnamed

/** One-shot navigation events of the login screen. */
sealed class LoginEvents {
    object NavigateToAutoIdentification : LoginEvents()
    object NavigateManageIdentification : LoginEvents()
    object NavigateToUserIdentification : LoginEvents()
}
