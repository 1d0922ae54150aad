/*
 * Asks the communicator to validate the current value with the session token, then reports the
 * outcome to the onboarding controller through its handler. On Ok, each of the ten score groups
 * becomes its own map of key to stringified value. Each map is stored under that group's name. On
 * ApiError, the error is posted instead of the map. Both paths post an NfcCallback whose last
 * argument is 1.
 */
package unnamed

suspend fun repoScores() {
    val communicator = AppScope.communicator

    // Only Ok and ApiError are handled; any other result posts nothing.
    when(val scores = communicator.validateUseCase(AppScope.currentValue, AppScope.sessionToken)) {
        is Ok -> {
            val result = mutableMapOf<String, Any?>()

            with(scores.value as ScoresData) {

                // associate keeps the last value for a duplicate key, and values are turned into
                // strings with toString.
                val biometryScoresMap = biometryScores.associate { it.key to it.value.toString() }
                // Result keys match the property names they were read from.
                result["biometryScores"] = biometryScoresMap

                val documentScoresMap = documentScores.associate { it.key to it.value.toString() }
                result["documentScores"] = documentScoresMap

                val documentVsVideoScoresMap = documentVsVideoScores.associate { it.key to it.value.toString() }
                result["documentVsVideoScores"] = documentVsVideoScoresMap

                val biometryScores2Map = biometryScores2.associate { it.key to it.value.toString() }
                result["biometryScores2"] = biometryScores2Map

                val documentScores2Map = documentScores2.associate { it.key to it.value.toString() }
                result["documentScores2"] = documentScores2Map

                val documentVsVideoScores2Map = documentVsVideoScores2.associate { it.key to it.value.toString() }
                result["documentVsVideoScores2"] = documentVsVideoScores2Map

                val biometryScores3Map = biometryScores3.associate { it.key to it.value.toString() }
                result["biometryScores3"] = biometryScores3Map

                val documentScores3Map = documentScores3.associate { it.key to it.value.toString() }
                result["documentScores3"] = documentScores3Map

                val documentVsVideoScores3Map = documentVsVideoScores3.associate { it.key to it.value.toString() }
                result["documentVsVideoScores3"] = documentVsVideoScores3Map

                val summaryScoresMap = summaryScores.associate { it.key to it.value.toString() }
                result["summaryScores"] = summaryScoresMap
            }

            val delegate = AppScope.delegate as OnboardingController
            // The success callback carries a null error and the score map.
            delegate.handler.post(NfcCallback(delegate, null, result, 1))
        }
        is ApiError -> {
            val error = scores.error
            val delegate = AppScope.delegate as OnboardingController
            // The error callback carries the error and a null map, the reverse of the success
            // call.
            delegate.handler.post(NfcCallback(delegate, error, null, 1))
        }
    }
}
