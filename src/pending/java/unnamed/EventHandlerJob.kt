package unnamed

/**
 * Collects the sink flow into the event's producer scope.
 */
public suspend fun eventHandlerJob(event: ProducerChannelScope, sink: ChannelBackedFlow): Unit {
    sink.collectTo(event)
}
