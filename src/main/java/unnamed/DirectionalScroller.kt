package unnamed

/** Dispatches scroll deltas to a target; reversed scrolling flips deltas (done by callers). */
class DirectionalScroller(@JvmField val reversed: Boolean) {
    /** Scrolls target by delta from source (1 drag, 2 fling) and returns what it consumed. */
    fun dispatch(target: ScrollTarget, delta: Long, source: Int): Long = target.scrollBy(delta, source)
}
