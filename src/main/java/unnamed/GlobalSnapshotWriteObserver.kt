package unnamed

import kotlinx.coroutines.channels.SendChannel

/** A global write observer (kind 19): each state write signals target, the global snapshot manager's channel. */
class GlobalSnapshotWriteObserver(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        (target as SendChannel<Any?>).trySend(Unit)
    }
}
