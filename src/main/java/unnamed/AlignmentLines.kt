package unnamed

/** Positions of alignment lines. */
object AlignmentLines {
    /** Where delegate's measure result puts alignmentLine, or Int.MIN_VALUE when it reports none. */
    @JvmStatic
    fun calculateAlignmentAndPlace(delegate: LookaheadDelegate, alignmentLine: AlignmentLineKey): Int =
        (delegate.measureResult().alignmentLines?.get(alignmentLine) as Int?) ?: Int.MIN_VALUE
}
