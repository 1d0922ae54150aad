package unnamed

import kotlinx.coroutines.delay

/** Runs animations frame by frame. */
object DecayAnimations {
    private const val FRAME_NANOS = 16_000_000L

    /**
     * Runs animation on state one 16 ms frame at a time (from startTimeNanos, Long.MIN_VALUE for now), calling
     * block after each frame, until it ends or block cancels it.
     */
    @JvmStatic
    suspend fun animate(state: AnimationStateHolder, animation: DecayRun, startTimeNanos: Long, block: (AnimationFrameScope) -> Unit) {
        var playTimeNanos = if (startTimeNanos == Long.MIN_VALUE) 0L else maxOf(0L, System.nanoTime() - startTimeNanos)
        val scope = AnimationFrameScope(animation.valueAt(playTimeNanos), animation.velocityAt(playTimeNanos))
        state.isRunning = true
        try {
            while (scope.isRunning && playTimeNanos < animation.durationNanos) {
                delay(FRAME_NANOS / 1_000_000L)
                playTimeNanos += FRAME_NANOS
                scope.value = animation.valueAt(playTimeNanos)
                scope.velocity = animation.velocityAt(playTimeNanos)
                state.valueState.value = scope.value
                state.velocityVector = Vector1(scope.velocity)
                state.lastFrameTimeNanos = playTimeNanos
                block(scope)
            }
        } finally {
            state.isRunning = false
        }
        state.finishedTimeNanos = playTimeNanos
    }
}
