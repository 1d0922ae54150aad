/*
 * Builds a GET for the account endpoint under baseUrl for the tenant and runs it through
 * BackendHttp.execute, which returns the body parsed as a JSON element and wrapped in Ok.
 */
package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Fetches the caller's account (user, access expiry, sessions): GET {baseUrl}/account. */
class ResourceFetcher(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: Json,
) {
    fun fetch(tenantId: String): ApiResult {
        val url = BackendHttp.url(baseUrl, "account").build()
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 4) { Ok(jsonClient.parseToJsonElement(it)) }
    }
}
