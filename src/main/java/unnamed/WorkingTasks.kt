package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The work WorkingResultHandler launches in the loading screen's scope (each is the block of a launch).

/** Ends the user's session after a failed login: forgets the user's token, then starts the process over (ResetProcessTask). */
class ClearSessionTask(private val viewModel: LoaderViewModel, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        AppScope.currentValue = ""
        return ResetProcessTask(viewModel, null).invoke(scope, continuation)
    }
}

/** Starts the onboarding over: clears the process state and the types obtained. */
class ResetProcessTask(private val viewModel: LoaderViewModel, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        AppContextUtils.clearState()
        viewModel.availableTypes = null
        return Unit
    }
}

/** Goes on with the process: the next step is the selection of the documents. */
class ContinueProcessTask(private val viewModel: LoaderViewModel, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.state.postValue(OnboardingStatusResult(OnboardingStatus.SELECT_DOCUMENTS))
        return Unit
    }
}

/** Hands the controller the document types of the process, which starts the capture with them. */
class FetchTypesTask(private val kind: Int, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        OnboardingController.instance.onAvailableTypesObtained(OnboardingController.availableTypes ?: emptyList<String>(), null)
        return Unit
    }
}

/** Sends the gathered contextual data of the device to the backend for the current session. */
class SendContextualDataTask(private val data: Map<String, Any?>, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch {
            AppScope.communicator.sendData(AppScope.currentValue, AppScope.sessionToken, data, "contextual")
        }
        return Unit
    }
}
