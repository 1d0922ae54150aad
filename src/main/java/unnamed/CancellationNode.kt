package unnamed

import kotlinx.coroutines.Job

/** A handler that its parent job (owner, set where it is registered) calls when it is cancelled. */
abstract class CancellationNode : (Any?) -> Any? {
    @JvmField
    var owner: Job? = null

    fun getParentJob(): Job = checkNotNull(owner)

    abstract fun onCancellation(cause: Throwable?)
}
