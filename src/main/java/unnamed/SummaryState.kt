package unnamed

import com.zenratro.vdappsaas.R

/**
 * State of the summary fragment: the selfie image of the session, the onboarding's overall result,
 * and the status of each validation (a string resource: validated, not validated, not done; a video
 * status of -1 means the onboarding had no video).
 */
data class SummaryState(
    @JvmField val image: ByteArray? = null,
    @JvmField val generalResult: ResultStatus = ResultStatus.NONE,
    @JvmField val docStatus: Int = 0,
    @JvmField val selfieStatus: Int = 0,
    @JvmField val aliveStatus: Int = 0,
    @JvmField val videoStatus: Int = 0,
)

/** A score at or above this passes its validation. */
const val PASSING_SCORE = 0.5

/**
 * The summary's state from the session's scores (as NfcCallback keeps them: group -> score name -> value):
 * a validation passes when all scores of its group pass; the overall result is the summary score.
 */
fun summaryState(scores: Map<*, *>?): SummaryState {
    fun values(group: String) = (scores?.get(group) as? Map<*, *>)?.values?.mapNotNull { it?.toString()?.toDoubleOrNull() }.orEmpty()
    fun status(group: String, none: Int): Int {
        val values = values(group)
        return if (values.isEmpty()) none else if (values.all { it >= PASSING_SCORE }) R.string.validation_passed else R.string.validation_failed
    }
    val overall = values("summaryScores")
    val general = if (overall.isEmpty()) ResultStatus.NONE else if (overall.all { it >= PASSING_SCORE }) ResultStatus.SUCCESS else ResultStatus.FAILURE
    return SummaryState(
        generalResult = general,
        docStatus = status("documentScores", R.string.validation_not_done),
        selfieStatus = status("biometryScores", R.string.validation_not_done),
        aliveStatus = status("biometryScores2", R.string.validation_not_done),
        videoStatus = status("documentVsVideoScores", -1),
    )
}
