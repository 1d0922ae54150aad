package unnamed

/** Helpers for toggle states. */
object ToggleSupport {
    @JvmStatic
    fun isOn(state: ToggleTarget): Boolean = state == ToggleTarget.On
}
