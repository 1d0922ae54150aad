package unnamed

import kotlinx.coroutines.delay
import kotlin.math.ceil
import kotlin.math.min

/**
 * A float that animates to a target along a tween, one 16 ms frame at a time.
 */
class FloatAnimatable(initialValue: Float) {
    var value: Float = initialValue
        private set

    /** Suspends until value has moved from its current value to targetValue along spec (cancellable between frames). */
    suspend fun animateTo(targetValue: Float, spec: TweenSpec) {
        val start = value
        if (spec.delay > 0) {
            delay(spec.delay.toLong())
        }
        val frames = ceil(spec.duration / FRAME_MILLIS.toFloat()).toInt()
        for (frame in 1..frames) {
            delay(FRAME_MILLIS)
            val fraction = min(1f, frame * FRAME_MILLIS / spec.duration.toFloat())
            value = start + (targetValue - start) * spec.easing.transform(fraction)
        }
        value = targetValue
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
