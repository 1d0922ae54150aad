package unnamed

/** Folded selfie-capture callback; kind 9: the challenge video started (go on to the first action) or failed (finish unsuccessfully). */
class SelfieCallback(private val fragment: SelfieCaptureFragment, private val kind: Int) {
    fun onResult(success: Boolean) {
        if (success) {
            fragment.setState(SelfieState.SELFIE_CHALLENGE_PRE_ACTION)
        } else {
            fragment.broadcastFinished(false)
        }
    }
}
