package unnamed

import java.io.IOException
import okhttp3.OkHttpClient

/**
 * Reads a whole session, GET {baseUrl}/sessions/{sessionToken}, handing the body to resultHandler
 * on success and the status and body to errorHandler otherwise.
 */
class CallbackRequestHandler(
    private val baseUrl: String,
    private val client: OkHttpClient,
) {
    fun request(tenantId: String, sessionToken: String, resultHandler: ResponseCallback, errorHandler: ResponseCallback): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken).build()
        val result = BackendHttp.execute(client, BackendHttp.request(url, tenantId).get().build(), 10) { body ->
            resultHandler.onResponse(200, body)
            Ok(body)
        }
        if (result is ApiError) errorHandler.onResponse(result.error.code, result.error.message.orEmpty())
        return result
    }
}
