package unnamed

/** Which way platform typefaces are created: variant 0 applies weight and italic directly (API 28+), others fold them into a style. */
class PlatformTypefaces(@JvmField val variant: Int)
