package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * Asks for the liveness challenge of a session's selfie attempt: GET {baseUrl}/sessions/{sessionToken}/challenge/{index};
 * the answer is a ChallengeGenerationResponsePayload, whose challenge (a JWS) comes back as the result's text.
 */
class ResultListLoader(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val jsonClient: Json,
) {
    fun getResultByIndex(tenantId: String, sessionToken: String, targetIndex: Int): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken, "challenge", targetIndex.toString()).build()
        return BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 5) {
            Ok((jsonClient.decodeFromString(ChallengeGenerationResponsePayload.Companion.serializer(), it) as ChallengeGenerationResponsePayload).challenge.challenge)
        }
    }
}
