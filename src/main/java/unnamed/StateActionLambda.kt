package unnamed

/** Toggle semantics action: tells the callback the flipped state; true when handled. */
class StateActionLambda(private val callback: StateCallback, private val state: ToggleTarget) : () -> Boolean {
    override fun invoke(): Boolean {
        callback.onRecordingChanged(!ToggleSupport.isOn(state))
        return true
    }
}
