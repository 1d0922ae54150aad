package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Loads the caller's onboarding sessions: GET {baseUrl}/sessions?refresh=. */
class JsonResourceLoader(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: Json,
) {
    fun load(tenantId: String, refresh: Boolean): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions").addQueryParameter("refresh", refresh.toString()).build()
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 1) { Ok(jsonClient.parseToJsonElement(it)) }
    }
}
