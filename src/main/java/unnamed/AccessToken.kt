package unnamed

import kotlinx.serialization.Serializable

/** Tokens the backend issues at login. */
@Serializable
data class AccessToken(val accessToken: String, val refreshToken: String)
