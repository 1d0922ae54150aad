package unnamed

/** What a shape is painted with: one solid ARGB colour. */
class DrawBrush(@JvmField val color: Int)
