/*
 * Lookahead delegate pairing an outer layout wrapper with a modifier node; alignment-line
 * positions are computed by AlignmentLines and cached, and measuring records constraints before
 * measuring the wrapped delegate.
 */
package unnamed

class IntermediateMeasureNode(val outerWrapper: LayoutWrapper, scope: CacheStore, val modifier: ModifierNode
) : LookaheadDelegate(outerWrapper, scope) {

    override fun getAlignmentLinePosition(alignmentLine: AlignmentLineKey): Int {
        return AlignmentLines.calculateAlignmentAndPlace(this, alignmentLine).also { cachedAlignmentLines[alignmentLine] = it }
    }

    override fun measure(constraints: Long): MeasuredPlaceable {
        setMeasuredConstraints(constraints)

        // Both !! operators throw NullPointerException when no wrapped layout or delegate exists.
        val wrapped = outerWrapper.wrapped!!
        val delegate = wrapped.delegate!!
        delegate.measure(constraints)
        ResourceText.packSize(delegate.measureResult().width, delegate.measureResult().height)
        val element = (modifier as ModifierHolder).element
        SharedHelpers.rejectModifier(element)
        throw NullPointerException()
    }

}
