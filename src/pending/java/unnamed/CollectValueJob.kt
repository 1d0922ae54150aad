package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Emits everything from source into a channel produced in the given scope.
 */
public suspend fun collectValueJob(
        source: ValueCollector,
        sink: ChannelBackedFlow,
        scope: CoroutineScope
): Unit {
    // The channel is consumed once everything has been emitted
    emitAllFromChannel(source, sink.produceChannel(scope), true)
}
