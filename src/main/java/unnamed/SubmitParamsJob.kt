package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads what the NFC reading submitted (DetectionSession.submitParams) to the current session: the face photo
 * read from the chip as its file, the other fields as its text (NfcUploadCoroutine, PUT sessions/{token}/nfc).
 */
class SubmitParamsJob(private val params: Map<String, String>, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val text = HashMap(params)
        val photo = text.remove("cut_photo")
        val result = NfcUploadCoroutine(photo, AppScope.communicator, text, "sessions/" + AppScope.sessionToken, AppScope.currentValue, null)
            .invoke(scope, continuation)
        if (result is ApiError) Logger2.error(OnboardingController.tag, "Chip data not uploaded: " + result.error)
        return result
    }
}
