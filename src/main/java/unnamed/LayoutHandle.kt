package unnamed

/** Where a layout sits in its scrolling container: its position and size in pixels, while it is attached. */
class LayoutHandle(@JvmField var left: Float, @JvmField var top: Float, @JvmField var width: Float, @JvmField var height: Float) {
    @JvmField
    var isAttached: Boolean = true

    /** The size in whole pixels, packed by ResourceText.packSize. */
    fun getPackedSize(): Long = ResourceText.packSize(width.toInt(), height.toInt())
}
