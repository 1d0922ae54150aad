package unnamed

/** Scroll delta accumulated since the last frame. */
class PendingDelta {
    @JvmField var pending: Float = 0.0f
}
