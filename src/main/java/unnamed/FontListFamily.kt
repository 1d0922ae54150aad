package unnamed

/** A font family given as a list of fonts, from which the closest weight and style is picked. */
class FontListFamily(@JvmField val fonts: List<FontEntry>) : FontFamily()
