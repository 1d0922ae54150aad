package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** The global snapshot manager's loop: each signal on channel (a state was written) advances the global snapshot. */
class GlobalSnapshotAdvanceLoop(private val channel: ReceiveChannel<Any?>, private val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (signal in channel) {
            GlobalSnapshotAdvancer.e(NoOpSnapshotAdvanceAction.b)
        }
    }
}
