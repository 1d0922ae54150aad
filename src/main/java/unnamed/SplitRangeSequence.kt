package unnamed

/**
 * The ranges of input between the matches that finder locates (it gives a match's index and length
 * from a search index, or null), searched from startIndex; limit caps the number of ranges (0: none).
 */
class SplitRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val finder: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchRangeIterator(this)
}
