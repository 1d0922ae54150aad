package unnamed

/** Log in with these credentials (TYPE_LOGIN_EXTRA with LOGIN_USER_KEY_EXTRA / LOGIN_PASSWORD_KEY_EXTRA). */
data class UserSession(val user: String, val password: String) : WorkingType()
