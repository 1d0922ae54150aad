package unnamed

/** The one-dimensional vector an animated float is worked on as. */
class Vector1(@JvmField var value: Float)
