package unnamed

/** Flings a scrollable along one axis (vertical or not): after the drag ends, the scroll runs on and slows down along decaySpec. */
class FlingHandler(@JvmField val decaySpec: DecaySpec, @JvmField val vertical: Boolean)
