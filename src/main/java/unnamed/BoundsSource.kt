package unnamed

/** The current bounds, in its container, of what node asks to bring into view; null once the layout is detached. */
class BoundsSource(
    private val node: RequesterNode,
    private val coordinates: LayoutHandle,
    private val boundsProvider: BoundsCallback
) {
    fun invoke(): BoundsRect? {
        if (!coordinates.isAttached) {
            return null
        }
        val local = boundsProvider.invoke() ?: BoundsRect(0f, 0f, coordinates.width, coordinates.height)
        return local.translate(coordinates.left, coordinates.top)
    }
}
