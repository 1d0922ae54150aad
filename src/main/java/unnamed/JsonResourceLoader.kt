package unnamed

import okhttp3.OkHttpClient

/** Loads the caller's onboarding sessions: GET {baseUrl}/sessions?refresh=. */
class JsonResourceLoader(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: JsonClient,
) {
    fun load(tenantId: String, refresh: Boolean): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions").addQueryParameter("refresh", refresh.toString()).build()
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 1) { Ok(jsonClient.parse(it)) }
    }
}
