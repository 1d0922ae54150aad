package unnamed

import kotlinx.coroutines.withContext

/** The client's login call (loginCoroutine): logs errors like the other ApiClient calls. */
suspend fun ApiClient.login(email: String, password: String, deviceId: String, deviceType: String): ApiResult {
    val handler = LoginHandler(baseUrl, httpClient, jsonClient)
    return withContext(DispatcherProvider.background) {
        handler.login(email, password, deviceId, deviceType)
    }.also { result ->
        if (result is ApiError) logger.e(result.error.toString())
    }
}
