package unnamed

/** One step of a layout's placement pass. */
interface PlacementStep {
    fun place(scope: MeasureScope)
}
