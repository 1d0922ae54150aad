package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand

/**
 * One sharing command of `transit`: START collects the upstream (resolver) into the shared flow
 * until the next command cancels it; STOP only cancels; STOP_AND_RESET_REPLAY_CACHE also resets
 * the shared flow, a state flow to its initial value (payload), any other to an empty replay cache.
 */
class CollectStep(
    private val resolver: Flow<Any?>,
    private val sink: MutableSharedFlow<Any?>,
    private val payload: Any?,
    private val completion: Continuation<Unit>?,
) : suspend (SharingCommand) -> Unit {
    override suspend fun invoke(command: SharingCommand) {
        when (command) {
            SharingCommand.START -> resolver.collect(sink)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                if (sink is MutableStateFlow<Any?>) sink.tryEmit(payload) else sink.resetReplayCache()
        }
    }
}
