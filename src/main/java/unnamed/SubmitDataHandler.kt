/*
 * Sends a session's form fields as JSON through the shared BackendHttp helpers and wraps the
 * parsed JSON response in Ok.
 */
package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Submits form fields to a session: POST {baseUrl}/sessions/{sessionToken}/form (JSON object). */
class SubmitDataHandler(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: Json,
) {
    fun submitForm(tenantId: String, sessionToken: String, fields: MutableMap<String, Any?>): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken, "form").build()
        val body = BackendHttp.jsonBody(jsonClient, BackendHttp.toJson(fields))
        // The lambda turns the string that execute hands it into a JsonElement. A parse exception
        // is not caught in this method.
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).post(body).build(), 13) { Ok(jsonClient.parseToJsonElement(it)) }
    }
}
