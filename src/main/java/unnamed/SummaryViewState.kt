package unnamed

/** What the summary screen is told to do: show the summary image, or (re)build its content. */
sealed class SummaryViewState {
    /** The selfie image to show. */
    data class SummaryImage(val image: ByteArray?) : SummaryViewState()

    /** Lay out the summary content. */
    object ApplyData : SummaryViewState()
}
