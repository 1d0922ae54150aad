package unnamed

import okhttp3.OkHttpClient

/** Loads a session's result (status and stored files): GET {baseUrl}/sessions/{sessionToken}/result. */
class SessionResultLoader(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: JsonClient,
) {
    fun load(sessionToken: String, tenantId: String): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken, "result").build()
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 8) { Ok(jsonClient.parse(it)) }
    }
}
