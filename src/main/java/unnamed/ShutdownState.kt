package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Shutdown bookkeeping of a long-running runner: its state, the cause it closed with, and the lock over both. */
class ShutdownState {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val currentState = MutableStateFlow(RecomposerState.Inactive)

    /** Closes the runner: from now on it is ShutDown. */
    fun release() {
        synchronized(stateLock) {
            currentState.value = RecomposerState.ShutDown
        }
    }
}
