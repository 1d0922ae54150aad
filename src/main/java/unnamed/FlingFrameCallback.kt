package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Each frame of a fling: scrolls target by how far the value moved since the last frame (lastValue), keeps the
 * velocity left in velocityLeft, and stops the fling when the target could not move as far (its edge).
 */
class FlingFrameCallback(
    private val lastValue: Ref.FloatRef,
    private val target: ScrollTarget,
    private val velocityLeft: Ref.FloatRef,
    private val handler: FlingHandler,
    private val kind: Int
) : (AnimationFrameScope) -> Unit {
    override fun invoke(scope: AnimationFrameScope) {
        val delta = scope.value - lastValue.element
        // The target scrolls by a packed (x, y) offset on the handler's axis, as a fling (source 2).
        val offset = if (handler.vertical) ByteUtils.packFloats(0f, delta) else ByteUtils.packFloats(delta, 0f)
        val consumedOffset = target.scrollBy(offset, 2)
        val consumed = Float.fromBits((if (handler.vertical) consumedOffset and 0xffffffffL else consumedOffset shr 32).toInt())
        lastValue.element = scope.value
        velocityLeft.element = scope.velocity
        if (abs(delta - consumed) > 0.5f) {
            scope.cancelAnimation()
        }
    }
}
