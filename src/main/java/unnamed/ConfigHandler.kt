package unnamed

import okhttp3.OkHttpClient

/** Reads the configuration stored with a session's images: GET {baseUrl}/sessions/{tokenKey}/config. */
class ConfigHandler(
    private val baseUrl: String,
    private val client: OkHttpClient,
) {
    fun execute(tokenKey: String, tenantId: String): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", tokenKey, "config").build()
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 11) { Ok(it) }
    }
}
