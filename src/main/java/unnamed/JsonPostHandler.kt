/*
 * Sends a map of values as JSON to one data folder of a session and returns the parsed reply.
 */
package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Posts JSON data under a named folder of a session: POST {baseUrl}/sessions/{sessionToken}/data/{subfolder}. */
class JsonPostHandler(
    private val baseURL: String,
    private val httpClient: OkHttpClient,
    private val jsonClient: Json,
) {
    /**
     * The map is converted by BackendHttp.toJson and sent as the body. The response text is parsed
     * into a generic JsonElement and wrapped in Ok.
     */
    fun send(postData: Map<String, Any?>, tenantId: String, sessionToken: String, subfolder: String): ApiResult {
        val url = BackendHttp.url(baseURL, "sessions", sessionToken, "data", subfolder).build()
        val body = BackendHttp.jsonBody(jsonClient, BackendHttp.toJson(postData))
        return BackendHttp.execute(httpClient, BackendHttp.request(url, tenantId).post(body).build(), 16) { Ok(jsonClient.parseToJsonElement(it)) }
    }
}
