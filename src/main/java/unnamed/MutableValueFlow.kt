package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow holding one value that its collectors see, written by emit or tryEmit. */
interface MutableValueFlow : Flow<Any?>, FlowCollector<Any?> {
    val value: Any?

    fun tryEmit(value: Any?): Boolean

    fun resetReplayCache()
}
