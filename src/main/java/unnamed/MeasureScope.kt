package unnamed

/** Placement scope of a layout pass: places measured children, optionally on a graphics layer. */
open class MeasureScope {
    companion object {
        /** Places placeable at (x, y) on a layer set up by layerBlock; mask marks the defaulted z-index (0). */
        @JvmStatic
        fun place(scope: MeasureScope, placeable: LayoutPlaceable, x: Int, y: Int, layerBlock: Any?, mask: Int) {
            placeable.placeAt(x, y, 0.0f, layerBlock)
        }
    }
}
