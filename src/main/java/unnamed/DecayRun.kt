package unnamed

/** A decay animation of a float from startValue with the initial velocity in velocityVector, along decaySpec. */
class DecayRun(
    @JvmField val decaySpec: DecaySpec,
    @JvmField val converter: TwoWayConverter,
    startValue: Any?,
    velocityVector: Vector1
) {
    @JvmField
    val initialValue: Float = (startValue as Number).toFloat()

    @JvmField
    val initialVelocity: Float = velocityVector.value

    @JvmField
    val durationNanos: Long = decaySpec.durationNanos(initialVelocity)

    fun valueAt(playTimeNanos: Long): Float = decaySpec.valueAt(minOf(playTimeNanos, durationNanos), initialValue, initialVelocity)

    fun velocityAt(playTimeNanos: Long): Float = decaySpec.velocityAt(minOf(playTimeNanos, durationNanos), initialVelocity)
}
