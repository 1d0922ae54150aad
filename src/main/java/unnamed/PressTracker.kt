package unnamed

/** Records the press interactions of a component (a PressEvent, then a PressGestureWrapper when it is released). */
class PressTracker {
    @JvmField
    val interactions = ArrayList<Any>()

    fun emit(interaction: Any) {
        interactions.add(interaction)
    }
}
