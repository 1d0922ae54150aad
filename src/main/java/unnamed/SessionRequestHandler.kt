package unnamed

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Opens an onboarding session for a user and document type: POST {baseUrl}/sessions; the result is
 * the new session token. The base URL comes from BackendSettings, as no other is handed over.
 */
class SessionRequestHandler(
    private val tenantId: String,
    private val clientId: String,
    private val userId: String,
    private val documentType: String,
    private val captureResultData: CaptureResultData,
) {
    fun execute(): ApiResult {
        val jsonClient = captureResultData.jsonClient
        val url = BackendHttp.url(BackendSettings.baseUrl(), "sessions").build()
        val payload = mapOf("clientId" to clientId, "userId" to userId, "documentType" to documentType)
        val body = BackendHttp.jsonBody(jsonClient, BackendHttp.toJson(payload))
        return BackendHttp.execute(captureResultData.okHttpClient, BackendHttp.request(url, tenantId).post(body).build(), 3) {
            Ok(jsonClient.parseToJsonElement(it).jsonObject.getValue("sessionToken").jsonPrimitive.content)
        }
    }
}
