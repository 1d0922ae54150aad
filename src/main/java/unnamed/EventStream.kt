package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Runs an event stream into a collector. */
object EventStream {
    suspend fun collectInto(stream: Flow<Any?>, collector: FlowCollector<Any?>) = stream.collect(collector)
}
