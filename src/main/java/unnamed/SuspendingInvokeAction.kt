/*
 * Runs action, or defaultAction when action is null, on the current span and request, and does
 * nothing when no span exists.
 */
package unnamed

suspend fun ActionResolver.invokeAction(request: Any?) {
    val action = (action ?: defaultAction)

    val span = currentSpan() ?: return
    action(span, request)
}
