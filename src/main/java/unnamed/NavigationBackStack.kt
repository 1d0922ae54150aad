package unnamed

/**
 * The entries of a navigation flow, oldest first; the last entry is the current screen.
 */
class NavigationBackStack {
    val entries: MutableList<Any?> = ArrayList()

    /** Drops the current entry. */
    fun pop() {
        entries.removeAt(entries.size - 1)
    }
}
