/*
 * Passes the producer scope to the sink's collectTo and suspends until that returns.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

public suspend fun eventHandlerJob(event: ProducerScope<Any?>, sink: ChannelFlowProducer): Unit {
    sink.collectTo(event)
}
