/*
 * Fetches session details with the tenant id on the request. It decodes the body into a typed
 * ValidationData through ValidationDataSerializer, not into a raw JSON element.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Loads a session's details (a ValidationData: document type, creation time, ...): GET {baseUrl}/sessions/{sessionToken}/details. */
class SessionDetailsLoader(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: Json,
) {
    fun load(sessionToken: String, tenantId: String): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken, "details").build()
        // The lambda turns the response body string into an Ok result. A body that does not fit
        // the serializer makes decodeFromString throw.
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 9) { Ok(jsonClient.decodeFromString(ValidationDataSerializer.INSTANCE as KSerializer<ValidationData>, it)) }
    }
}
