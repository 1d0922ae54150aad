package unnamed

/**
 * Measures a LayoutWrapper ahead of time for a lookahead scope: the constraints it was measured with, the result
 * its measure gave (result) and the alignment line positions worked out from it.
 */
abstract class LookaheadDelegate(@JvmField val wrapper: LayoutWrapper, @JvmField val lookaheadScope: Any?) : MeasuredPlaceable() {
    @JvmField
    val cachedAlignmentLines: MutableMap<AlignmentLineKey, Int> = HashMap()

    @JvmField
    var measuredConstraints: Long = 0L

    @JvmField
    var result: MeasureResult? = null

    fun setMeasuredConstraints(constraints: Long) {
        measuredConstraints = constraints
    }

    fun measureResult(): MeasureResult = checkNotNull(result) { "The lookahead delegate has not been measured" }

    abstract fun measure(constraints: Long): MeasuredPlaceable

    abstract fun getAlignmentLinePosition(alignmentLine: AlignmentLineKey): Int
}
