package unnamed

/** What a tap of an enabled component does: runs the click function that onClick holds. */
class TapCallback(private val enabled: Boolean, private val onClick: MutableState) : (PackedOffset) -> Unit {
    override fun invoke(position: PackedOffset) {
        if (enabled) {
            (onClick.value as () -> Unit).invoke()
        }
    }
}
