package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Logs a user in: POST {baseUrl}/auth/login with email, password, deviceId and deviceType; the
 * result is the AccessToken (401 for wrong credentials, 403 when the user's access has expired).
 */
class LoginHandler(
    private val baseUrl: String,
    private val httpClient: OkHttpClient,
    private val jsonClient: Json,
) {
    fun login(email: String, password: String, deviceId: String, deviceType: String): ApiResult {
        val url = BackendHttp.url(baseUrl, "auth", "login").build()
        val payload = mapOf("email" to email, "password" to password, "deviceId" to deviceId, "deviceType" to deviceType)
        val request = Request.Builder().url(url).header("Accept", "application/json")
            .post(BackendHttp.jsonBody(jsonClient, BackendHttp.toJson(payload))).build()
        return BackendHttp.execute(httpClient, request, 0) { Ok(jsonClient.decodeFromString(serializer<AccessToken>(), it)) }
    }
}
