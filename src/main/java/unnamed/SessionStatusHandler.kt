/*
 * Reads a session's status over HTTP for a tenant. It returns the response body as a generic JSON
 * element inside Ok.
 */
package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Reads a session's status: GET {baseUrl}/sessions/{sessionToken}/status. */
class SessionStatusHandler(
    private val baseURL: String,
    private val httpClient: OkHttpClient,
    private val jsonClient: Json,
) {
    /**
     * Parameter order is tenant then token, the reverse of the session loaders' load methods.
     */
    fun checkSessionStatus(tenantId: String, sessionToken: String): ApiResult {
        val url = BackendHttp.url(baseURL, "sessions", sessionToken, "status").build()
        return BackendHttp.execute(httpClient, BackendHttp.request(url, tenantId).get().build(), 6) { Ok(jsonClient.parseToJsonElement(it)) }
    }
}
