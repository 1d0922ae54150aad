/*
 * Iterates the index ranges between matches of finder over input, the way a split does. nextState
 * is -1 when the next piece is not yet computed, 0 when the iteration is finished and 1 when a
 * piece is ready. Both hasNext and next compute the next piece on demand. For input a,b split on
 * the comma, the pieces are 0..0 and then 2..2.
 */
package unnamed

class MatchRangeIterator(private val matcher: SplitRangeSequence) : Iterator<IntRange> {

    private var nextState = -1
    private var nextItem: IntRange? = null
    /**
     * The start index is clamped into 0..length.
     */
    private var currentStartIndex: Int = matcher.startIndex.coerceIn(0, matcher.input.length)
    private var nextSearchIndex: Int = currentStartIndex
    private var counter = 0

    private fun computeNext() {
        // A negative search index means the final piece was already produced.
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }

        // With a positive limit n, at most n pieces are returned, and the nth piece is the rest of
        // the input. A search index past the end also ends the iteration with the remainder.
        if (matcher.limit > 0 && ++counter >= matcher.limit || nextSearchIndex > matcher.input.length) {
            nextItem = IntRange(currentStartIndex, matcher.input.lastIndex)
            nextSearchIndex = -1
        } else {
            val match = matcher.finder.invoke(matcher.input, nextSearchIndex)
            if (match == null) {
                nextItem = IntRange(currentStartIndex, matcher.input.lastIndex)
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                // The match at index 1 with length 1 gives the piece 0 until 1, and the next piece
                // starts at 2.
                nextItem = currentStartIndex until index
                currentStartIndex = index + length
                // Step past an empty match so the next search makes progress
                nextSearchIndex = currentStartIndex + (if (length != 0) 0 else 1)
            }
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            computeNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            computeNext()
        // State 0 means the final piece was already handed out.
        if (nextState == 0)
            throw NoSuchElementException()
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }
}
