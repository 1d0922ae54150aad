/*
 * Fetches a session's result for a tenant. It returns the parsed body as an untyped JSON element
 * wrapped in Ok.
 */
package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Loads a session's result (status and stored files): GET {baseUrl}/sessions/{sessionToken}/result. */
class SessionResultLoader(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: Json,
) {
    fun load(sessionToken: String, tenantId: String): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken, "result").build()
        // The body is parsed, not decoded, so any well-formed JSON shape is accepted.
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 8) { Ok(jsonClient.parseToJsonElement(it)) }
    }
}
