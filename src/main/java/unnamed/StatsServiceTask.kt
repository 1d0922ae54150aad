package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run when the user's access has expired: the service forgets the token it holds. */
class StatsServiceTask(private val service: StatsService, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        service.reset()
        return Unit
    }
}
