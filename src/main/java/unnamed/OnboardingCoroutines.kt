package unnamed

import android.content.Intent
import android.util.Base64
import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Bodies of the onboarding controller's coroutines (run by the SuspendLambda classes named after
// them). Each one makes its backend call and hands the outcome to the controller
// (AppScope.delegate) on the controller's handler.

private val controller: OnboardingController
    get() = AppScope.delegate as OnboardingController

private fun ApiResult?.errorInfo(): ApiErrorInfo? = (this as? ApiError)?.error

private fun JsonElement?.text(): String? = (this as? JsonPrimitive)?.takeIf { it.isString }?.content

/** Uploads one document capture with its side; the controller's upload queue continues (AuthResultHandler mode 1). */
internal suspend fun uploadDocumentCapture(image: ByteArray, documentType: String, side: ByteArrayProvider, audit: ByteArrayProvider, nfc: Boolean) {
    val result = AppScope.communicator.uploadFile(
        AppScope.currentValue, AppScope.sessionToken, image, documentType, side, audit,
        // Tells the backend whether a chip reading follows this document.
        nfc.toString(), false
    ) { code, body -> Logger2.error(OnboardingController.tag, "Document upload failed ($code): $body") }
    val delegate = controller
    delegate.handler.post(AuthResultHandler(delegate, result.errorInfo(), 1))
}

/**
 * Sends the liveness challenge answer (its token and WebVTT text), then the challenge video with the
 * selfie photo, closing the session's selfie step; the controller continues as after a selfie (mode 2).
 */
internal suspend fun uploadVideoChallenge(challengeToken: String, video: ByteArray, webVtt: ByteArray, photo: ByteArray) {
    val communicator = AppScope.communicator
    val challenge = communicator.sendData(
        AppScope.currentValue, AppScope.sessionToken,
        mapOf("challengeToken" to challengeToken, "webVtt" to String(webVtt)), "challenge"
    )
    val result = if (challenge is ApiError) challenge
    else communicator.verifyDocument(AppScope.currentValue, AppScope.sessionToken, video, photo, true)
    val delegate = controller
    delegate.handler.post(AuthResultHandler(delegate, result.errorInfo(), 2))
}

/**
 * Uploads the video selfie, the onboarding's last upload (finishing the session), noting whether the document is an
 * MX id card (cédula); the controller then finishes (mode 4).
 */
internal suspend fun uploadVideoSelfie(video: ByteArray, hasCedula: Boolean) {
    val communicator = AppScope.communicator
    var result = communicator.sendVideo(AppScope.currentValue, AppScope.sessionToken, video, true)
    if (result !is ApiError) {
        result = communicator.sendData(AppScope.currentValue, AppScope.sessionToken, mapOf("hasCedula" to hasCedula), "video")
    }
    val delegate = controller
    delegate.handler.post(AuthResultHandler(delegate, result.errorInfo(), 4))
}

/**
 * Reads the chip keys of the session (its data "chip": pinValues, the MRZ/CAN strings, and nfcKeys, the
 * data groups to read) and hands them to the NFC step (NfcCallback kind 0), which opens the NFC reading screen
 * with them. Without keys the step gets an error instead.
 */
internal suspend fun requestChipReading() {
    val result = AppScope.communicator.getSessionData(AppScope.currentValue, AppScope.sessionToken)
    val delegate = controller
    val nfc = ((((result as? Ok)?.value as? JsonObject)?.get("data") as? JsonObject)?.get("chip") as? JsonObject)
    val pins = (nfc?.get("pinValues") as? JsonArray)?.mapNotNull { it.text() }.orEmpty()
    val tags = (nfc?.get("nfcKeys") as? JsonArray)?.mapNotNull { it.text() }
    val error = result.errorInfo() ?: if (pins.isEmpty()) ApiErrorInfo(7, 404, "No chip keys stored") else null
    delegate.handler.post(NfcCallback(delegate, error, if (error == null) mapOf("pinValues" to pins, "nfcKeys" to tags) else null, 0))
}

/** Marks the session cancelled on the backend, with the state it stopped in; the controller then shows the cancel. */
internal suspend fun reportCancel() {
    val result = AppScope.communicator.submitForm(
        AppScope.currentValue, AppScope.sessionToken,
        mutableMapOf("status" to "cancelled", "state" to State.description(OnboardingController.state))
    )
    val delegate = controller
    delegate.handler.post { delegate.onProcessCancelled(result.errorInfo()) }
}

/** Records that the session ends without a chip reading; the controller then gets the session timestamped. */
internal suspend fun finishWithoutChip() {
    val result = AppScope.communicator.submitForm(
        AppScope.currentValue, AppScope.sessionToken,
        mutableMapOf("nfc" to false, "state" to State.description(OnboardingController.state))
    )
    val delegate = controller
    delegate.handler.post { delegate.onSessionTimestamped(result.errorInfo()) }
}

/**
 * Stamps the session's end time, then reads its result (sessionToken, or the current session when null): its
 * document image (base64) is the summary's document. A refused stamp is only logged.
 */
internal suspend fun timestampSession(sessionToken: String?) {
    val token = sessionToken ?: AppScope.sessionToken
    val communicator = AppScope.communicator
    val stamp = communicator.sendData(AppScope.currentValue, token, mapOf("finishedAt" to System.currentTimeMillis()), "timestamp")
    if (stamp is ApiError) Logger2.info(OnboardingController.tag, "Session not timestamped: " + stamp.error)
    val result = communicator.getSessionResult(AppScope.currentValue, token)
    val summary = (((result as? Ok)?.value as? JsonObject)?.get("document")).text()?.let { Base64.decode(it, Base64.DEFAULT) }
    val delegate = controller
    delegate.handler.post { delegate.onSummaryTableReady(summary, result.errorInfo()) }
}

/** Opens the summary screen of the finished session. */
internal fun openSummary() {
    OnboardingController.processing = false
    val intent = Intent(OnboardingController.appContext, SummaryTableActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    OnboardingController.appContext.startActivity(intent)
}

/** Reads the document types the backend offers (load: an AvailableTypesResponsePayload) and hands their ids to the controller. */
internal suspend fun requestAvailableTypes() {
    val result = AppScope.communicator.load(AppScope.currentValue, false)
    val types = ((result as? Ok)?.value as? AvailableTypesResponsePayload)?.items.orEmpty().map { (it as AvailableDocumentType).documentId }
    val delegate = controller
    delegate.handler.post { delegate.onAvailableTypesObtained(types, result.errorInfo()) }
}

/** Reads the document id the backend classified for the session (details' documentType) for the controller. */
internal suspend fun requestDocumentId() {
    val result = AppScope.communicator.getSessionDetails(AppScope.currentValue, AppScope.sessionToken)
    val id = ((result as? Ok)?.value as? ValidationData)?.documentType
    val delegate = controller
    delegate.handler.post { delegate.onDocumentIdObtained(result.errorInfo(), id) }
}
