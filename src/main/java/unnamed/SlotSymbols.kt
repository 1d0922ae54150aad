package unnamed

/** States of a StateSlot: NONE when its collector has seen the value, PENDING when a new one waits. */
object SlotSymbols {
    @JvmField
    val NONE: Any = Marker("NONE")

    @JvmField
    val PENDING: Any = Marker("PENDING")

    private class Marker(private val name: String) {
        override fun toString() = name
    }
}
