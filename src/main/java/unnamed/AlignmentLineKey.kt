package unnamed

/** A line (such as a text baseline) that a layout reports for its parent to align on; horizontal or vertical. */
class AlignmentLineKey(@JvmField val horizontal: Boolean)
