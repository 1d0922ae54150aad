package unnamed

import kotlinx.coroutines.CompletableDeferred

/** The scope of one press of a node: tryAwaitRelease waits for it to end, true when released, false when cancelled. */
class PressScope(@JvmField val node: PointerInputNode) {
    private var outcome = CompletableDeferred<Boolean>()

    fun reset() {
        outcome = CompletableDeferred()
    }

    fun release() {
        outcome.complete(true)
    }

    fun cancel() {
        outcome.complete(false)
    }

    suspend fun tryAwaitRelease(): Boolean = outcome.await()
}
