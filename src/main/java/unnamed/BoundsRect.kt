package unnamed

/** A rectangle in pixels. */
data class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    /** The part of this rectangle inside other (empty, with right <= left, when they don't overlap). */
    fun intersect(other: BoundsRect): BoundsRect =
        BoundsRect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

    fun translate(dx: Float, dy: Float): BoundsRect = BoundsRect(left + dx, top + dy, right + dx, bottom + dy)
}
