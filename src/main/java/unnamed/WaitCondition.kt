package unnamed

import kotlin.coroutines.Continuation

/**
 * The lazily started sharing's wait (`transit`): true once the shared flow has a subscriber.
 * kind is the number of this lambda among those merged into one class; the sharing passes 2.
 */
class WaitCondition(private val kind: Int, private val completion: Continuation<Unit>?) : suspend (Int) -> Boolean {
    override suspend fun invoke(subscribers: Int): Boolean = subscribers > 0
}
