package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Uploads what the NFC reading submitted (DetectionSession.submitParams) to the current session: the face photo
 * read from the chip as its file, the other fields as its text (NfcUploadCoroutine, PUT sessions/{token}/nfc);
 * then the controller goes on after the chip step (AuthResultHandler mode 3).
 */
class SubmitParamsJob(private val params: Map<String, String>, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val text = HashMap(params)
        val photo = text.remove("cut_photo")
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val upload = NfcUploadCoroutine(photo, AppScope.communicator, text, "sessions/" + AppScope.sessionToken, AppScope.currentValue, null)
                as suspend CoroutineScope.() -> Any?
            val result = upload()
            if (result is ApiError) Logger2.error(OnboardingController.tag, "Chip data not uploaded: " + result.error)
            // The chip step is done: the controller goes on to the selfie, or finishes without one (mode 3).
            val delegate = AppScope.delegate as OnboardingController
            delegate.handler.post(AuthResultHandler(delegate, (result as? ApiError)?.error, 3))
        }
        return Unit
    }
}
