package unnamed

import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * A scrolling container that brings requested bounds into its viewport (viewportSize packed as two ints, width in
 * the high 32 bits): scrollBy scrolls its content by an offset.
 */
class ContentInViewResponder(@JvmField var viewportSize: Long, private val scrollBy: (PackedOffset) -> Unit) {
    @JvmField
    val requestQueue = BringIntoViewQueue()

    @JvmField
    var isAnimationRunning: Boolean = false

    /** How far the content must scroll for rect to show in a viewport of size (ZERO when it shows already). */
    fun relocationOffset(rect: BoundsRect, size: Long): PackedOffset {
        val width = (size shr 32).toInt().toFloat()
        val height = (size and 0xffffffffL).toInt().toFloat()
        return PackedOffset(ByteUtils.packFloats(distance(rect.left, rect.right, width), distance(rect.top, rect.bottom, height)))
    }

    private fun distance(leading: Float, trailing: Float, containerSize: Float): Float = when {
        leading >= 0f && trailing <= containerSize -> 0f
        leading < 0f && trailing > containerSize -> 0f
        abs(leading) < abs(trailing - containerSize) -> leading
        else -> trailing - containerSize
    }

    /** Scrolls to each queued request, newest (innermost) first, and resumes its caller. */
    fun launchAnimation() {
        isAnimationRunning = true
        val requests = requestQueue.requests
        while (requests.size > 0) {
            val request = requests.content[requests.size - 1] as BoundsRequest
            requests.remove(request)
            val bounds = request.currentBounds.invoke()
            if (bounds != null) {
                scrollBy(relocationOffset(bounds, viewportSize))
            }
            request.continuation.resume(Unit)
        }
        isAnimationRunning = false
    }
}
