package unnamed

/** Holds an action for a request (or a default one) and the span that it runs on. */
interface ActionResolver {
    val action: (suspend (Any, Any?) -> Unit)?
    val defaultAction: suspend (Any, Any?) -> Unit

    /** The span in progress, or null when none is. */
    fun currentSpan(): Any?
}
