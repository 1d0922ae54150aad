package unnamed

/** Something that scrolls by a packed (x, y) offset and returns the amount consumed. */
interface ScrollTarget {
    fun scrollBy(delta: Long, source: Int): Long
}
