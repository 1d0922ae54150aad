package unnamed

/** The part of a layout to bring into view, in the layout's own pixels; null for all of it. */
fun interface BoundsCallback {
    fun invoke(): BoundsRect?
}
