package unnamed

/** Two ints packed into a long: first in the high 32 bits, second in the low 32. */
fun packIntPair(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

/** An offset of whole pixels as a packed float offset (see PackedOffset). */
fun packOffset(x: Int, y: Int): Long = ByteUtils.packFloats(x.toFloat(), y.toFloat())
