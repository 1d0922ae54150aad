/*
 * Suspends a bring-into-view call until the responder's scroll handling finishes it or the call is
 * cancelled. A BoundsSource is read once to skip calls that need no scrolling, and again inside
 * the suspension to place the request in the responder's queue by containment. The scroll
 * animation is then started if it is not already running.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun RequesterNode.bringIntoViewRequest(
        coordinates: LayoutHandle,
        boundsProvider: BoundsCallback
): Unit {
    val scope = responder as ContentInViewResponder
    val scopeRequester = BoundsSource(this, coordinates, boundsProvider)

    val rect = scopeRequester.invoke()
    // Nothing to do when there are no bounds or they need no scrolling
    if (rect == null || scope.relocationOffset(rect, scope.viewportSize) == PackedOffset.ZERO) return

    suspendCancellableCoroutine<Unit> { continuation ->
        val request = BoundsRequest(scopeRequester, continuation)
        val queue = scope.requestQueue
        // The bounds are read a second time here, and if they are gone the caller resumes at once
        // without being queued.
        val currentBounds = scopeRequester.invoke()
        if (currentBounds == null) {
            continuation.resume(Unit)
        } else {
            // This is registered before queueing, so a cancelled caller hands the queue and this
            // request to QueueCallback.
            continuation.invokeOnCancellation(QueueCallback(queue, 4, request))
            val requests = queue.requests
            // Newest requests are kept after the ones that contain them
            run {
                // The scan runs from the last entry to the first. For example, with entries A and
                // B and bounds inside B, the request goes in at index 2 and the scan stops.
                // Entries that the bounds contain are passed over.
                for (index in (0..requests.size - 1).reversed()) {
                    val existing = (requests.content[index] as BoundsRequest).currentBounds.invoke()
                    if (existing != null) {
                        val overlap = currentBounds.intersect(existing)
                        if (overlap == currentBounds) {
                            requests.add(index + 1, request)
                            return@run
                        }
                        if (overlap != existing) {
                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                            for (j in requests.size - 1..index) {
                                (requests.content[index] as BoundsRequest).continuation.cancel(cause)
                            }
                        }
                    }
                }
                // This is reached only when no queued entry contains the bounds.
                requests.add(0, request)
            }
            // Only one animation runs at a time, and it serves the whole queue.
            if (!scope.isAnimationRunning) {
                scope.launchAnimation()
            }
        }
    }
}
