package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits everything from source into a channel produced in the given scope.
 */
public suspend fun collectValueJob(
        source: FlowCollector<Any?>,
        sink: ChannelFlowProducer,
        scope: CoroutineScope
): Unit {
    // The channel is consumed once everything has been emitted
    source.emitAll(sink.produceImpl(scope))
}
