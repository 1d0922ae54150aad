/*
 * Builds the items URL from the base URL and session token and posts the items as a JSON body on a
 * request built with the tenant id. The lambda parses the text it is given into a JSON element
 * wrapped in Ok.
 */
package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Sends a list of items to a session: POST {baseUrl}/sessions/{sessionToken}/items. */
class ItemListSender(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: Json,
) {
    fun send(items: List<Any?>, sessionToken: String, tenantId: String): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken, "items").build()
        val body = BackendHttp.jsonBody(jsonClient, BackendHttp.toJson(items))
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).post(body).build(), 2) { Ok(jsonClient.parseToJsonElement(it)) }
    }
}
