package unnamed

/** State of the summary fragment: the selfie image of the session and the onboarding's overall result. */
data class SummaryUiState(@JvmField val image: ByteArray? = null, @JvmField val generalResult: ResultStatus = ResultStatus.NONE)
