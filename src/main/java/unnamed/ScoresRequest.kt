package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement

/**
 * The scores the backend computed for a session: GET {baseUrl}sessions/{sessionToken}/scores
 * (FetchScoresCoroutine, authorised with the user's token tenantId), as Ok(ScoresData); or the call's error.
 */
suspend fun ApiClient.validateUseCase(tenantId: String, sessionToken: String): ApiResult? {
    @Suppress("UNCHECKED_CAST")
    val fetch = FetchScoresCoroutine(this, "sessions/$sessionToken", tenantId, null) as suspend CoroutineScope.() -> ApiResult?
    val result = withContext(DispatcherProvider.background, fetch)
    if (result !is Ok) return result.also { if (it is ApiError) logger.e(it.error.toString()) }
    return Ok(jsonClient.decodeFromJsonElement(ScoresDataSerializer.INSTANCE, result.value as JsonElement))
}
