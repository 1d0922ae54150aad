package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * Exponential decay of a velocity (units per second) under friction: the value moves on by velocity / friction *
 * (e^(friction * t) - 1) and stops once the velocity falls under absVelocityThreshold.
 */
class DecaySpec(frictionMultiplier: Float = 1f, private val absVelocityThreshold: Float = 0.1f) {
    private val friction = -4.2f * frictionMultiplier

    fun valueAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        initialValue + initialVelocity / friction * (exp(friction * playTimeNanos / 1_000_000_000f) - 1f)

    fun velocityAt(playTimeNanos: Long, initialVelocity: Float): Float =
        initialVelocity * exp(friction * playTimeNanos / 1_000_000_000f)

    fun durationNanos(initialVelocity: Float): Long =
        if (abs(initialVelocity) <= absVelocityThreshold) 0L
        else (ln(absVelocityThreshold / abs(initialVelocity)) / friction * 1_000_000_000f).toLong()

}
