package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient

/**
 * Reads one stored item of a session by position: GET {baseUrl}/sessions/{sessionToken}/items/{index};
 * a string item comes back as its text, any other as JSON text.
 */
class ResultListLoader(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: Json,
) {
    fun getResultByIndex(tenantId: String, sessionToken: String, targetIndex: Int): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken, "items", targetIndex.toString()).build()
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 5) {
            val element = jsonClient.parseToJsonElement(it)
            Ok(if (element is JsonPrimitive && element.isString) element.content else jsonClient.encodeToString(JsonElement.serializer(), element))
        }
    }
}
