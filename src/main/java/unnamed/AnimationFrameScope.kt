package unnamed

/** What a frame callback of a running animation sees: the value and velocity now; cancelAnimation stops it. */
class AnimationFrameScope(@JvmField var value: Float, @JvmField var velocity: Float) {
    @JvmField
    var isRunning: Boolean = true

    fun cancelAnimation() {
        isRunning = false
    }
}
