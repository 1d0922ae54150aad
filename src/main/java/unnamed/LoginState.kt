package unnamed

/** What the login screen shows: the typed user id and password, loading and button state. */
data class LoginState(
    val userId: String,
    val password: String,
    val isLoading: Boolean,
    val isButtonEnabled: Boolean,
)
