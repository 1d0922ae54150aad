package unnamed

/**
 * The state of a running animation: its value (valueState), velocity, frame times (Long.MIN_VALUE before the
 * first frame) and whether it runs.
 */
class AnimationStateHolder(
    @JvmField val converter: TwoWayConverter,
    initialValue: Any?,
    @JvmField var velocityVector: Vector1,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField var finishedTimeNanos: Long,
    @JvmField var isRunning: Boolean
) {
    @JvmField
    val valueState: MutableState = MutableStateFactory.mutableStateOf(initialValue, EqualityPolicy.INSTANCE)
}
