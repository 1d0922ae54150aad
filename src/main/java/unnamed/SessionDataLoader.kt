package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Loads the data submitted to a session (form fields and posted data): GET {baseUrl}/sessions/{sessionToken}/data. */
class SessionDataLoader(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: Json,
) {
    fun load(sessionToken: String, tenantId: String): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken, "data").build()
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 7) { Ok(jsonClient.parseToJsonElement(it)) }
    }
}
