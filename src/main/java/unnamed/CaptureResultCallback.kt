package unnamed

/** Outcome of starting a recording (kind 1: the challenge video): notes the start time and passes the outcome on. */
class CaptureResultCallback(
    private val fragment: SelfieCaptureFragment,
    private val callback: SelfieCallback,
    private val kind: Int
) {
    fun onCaptureResult(started: Boolean) {
        if (started) {
            fragment.videoStartTime = System.currentTimeMillis()
        }
        callback.onResult(started)
    }
}
