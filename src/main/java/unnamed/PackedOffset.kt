package unnamed

/** An offset packed into a long: x float bits in the high 32 bits, y in the low 32. */
data class PackedOffset(@JvmField val packed: Long) {
    val x: Float get() = Float.fromBits((packed shr 32).toInt())
    val y: Float get() = Float.fromBits((packed and 0xffffffffL).toInt())

    companion object {
        @JvmField
        val ZERO = PackedOffset(ByteUtils.packFloats(0f, 0f))
    }
}
