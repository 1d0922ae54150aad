/*
 * Fetches node lists for the current value and session token. It converts the three lists into
 * field-error maps keyed "nodes", "nodes2" and "nodes3" and posts them to the onboarding
 * controller's handler. An ApiError is posted through the same NfcCallback, with a null map.
 */
package unnamed

internal suspend fun nodeSyncJob(): Unit {
    // A result that is neither Ok nor ApiError posts nothing.
    val result = AppScope.communicator.fetchResult(AppScope.currentValue, AppScope.sessionToken)
    if (result is Ok) {
        // The cast throws if Ok carries anything other than NodeLists.
        val nodes: NodeLists = result.value as NodeLists

        val inputActual = mapQInputsToFieldErrorMapsList(nodes.nodes)
        val inputExpected = mapQInputsToFieldErrorMapsList(nodes.nodes2)
        val inputDifferences = mapQInputsToFieldErrorMapsList(nodes.nodes3)
        val messageParams = "nodes" to inputActual
        val responseParams = "nodes2" to inputExpected
        val queryParams = "nodes3" to inputDifferences
        val params = mapOf(
                messageParams, responseParams, queryParams
        )
        // Results are handed to the delegate on its own handler
        val dispatcher = AppScope.delegate as OnboardingController
        dispatcher.handler.post(NfcCallback(dispatcher, null, params, 2))
    }

    if (result is ApiError) {
        val dispatcher = AppScope.delegate as OnboardingController
        dispatcher.handler.post(NfcCallback(dispatcher, result.error, null, 2))
    }
}
