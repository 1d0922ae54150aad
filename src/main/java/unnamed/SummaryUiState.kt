package unnamed

/** State of the summary fragment: the selfie image of the session. */
data class SummaryUiState(@JvmField val image: ByteArray? = null)
