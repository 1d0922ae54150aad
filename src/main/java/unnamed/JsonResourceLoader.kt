/*
 * Fetches the document types offered to a tenant and decodes the reply into a typed payload.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Loads the document types the backend offers: GET {baseUrl}/types?refresh=, an AvailableTypesResponsePayload. */
class JsonResourceLoader(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: Json,
) {
    /**
     * refresh is sent as the literal true or false. The reply text is decoded with the payload
     * serializer, so a body of another shape fails in decodeFromString.
     */
    fun load(tenantId: String, refresh: Boolean): ApiResult {
        val url = BackendHttp.url(baseUrl, "types").addQueryParameter("refresh", refresh.toString()).build()
        // The serializer's declared type is wider than the payload type, which makes this cast
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        val payload = AvailableTypesResponsePayloadSerializer.INSTANCE as DeserializationStrategy<AvailableTypesResponsePayload>
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 1) { Ok(jsonClient.decodeFromString(payload, it)) }
    }
}
