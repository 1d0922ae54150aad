package unnamed

/** A pointer going down (pressed) or up at a position; cancelled when the gesture was taken over. */
class TapEvent(@JvmField val position: PackedOffset, @JvmField val pressed: Boolean, @JvmField val cancelled: Boolean)
