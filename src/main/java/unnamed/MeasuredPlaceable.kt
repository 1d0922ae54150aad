package unnamed

/** A measured layout that can be placed; remembers where it was placed. */
abstract class MeasuredPlaceable : Placeable() {
    @JvmField
    var x: Int = 0

    @JvmField
    var y: Int = 0

    override fun placeAt(x: Int, y: Int, zIndex: Float, layerBlock: Any?) {
        this.x = x
        this.y = y
    }
}
