package unnamed

/** A measured child that can be placed at a position, on a layer configured by layerBlock. */
interface LayoutPlaceable {
    fun placeAt(x: Int, y: Int, zIndex: Float, layerBlock: Any?)
}
