package unnamed

/**
 * A layout that asks its scrolling container (responder) to bring it into view. As an ActionResolver it hands a
 * request for the container's own layout (coordinates, while attached) on to the enclosing container (parent).
 */
class RequesterNode(@JvmField var responder: Any?) : ActionResolver {
    @JvmField
    var coordinates: LayoutHandle? = null

    @JvmField
    var parent: RequesterNode? = null

    /** The enclosing container's bring-into-view, when there is one. */
    override val action: (suspend (Any, Any?) -> Unit)?
        get() = parent?.let { outer -> { span, request -> outer.bringIntoViewRequest(span as LayoutHandle, request as BoundsCallback) } }

    /** Outside every container nothing is left to scroll. */
    override val defaultAction: suspend (Any, Any?) -> Unit = { _, _ -> }

    override fun currentSpan(): Any? = coordinates?.takeIf { it.isAttached }
}
