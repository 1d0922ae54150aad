package unnamed

suspend fun SharedSink.transit(state: StartMode, resolver: Resolver, payload: Any?) {
    when (state) {
        ModeConstants.immediate ->
            resolver.resolve(this)

        ModeConstants.deferred -> {
            val item = this as BaseSharedSink

            // Suspends until the subscriber counts satisfy WaitCondition(2, null), then resolves.
            FlowOps.awaitMatch(item.subscriberCounts(), WaitCondition(2, null))

            resolver.resolve(this)
        }

        else -> {
            // Other modes map subscriber counts to signals, each running CollectStep; the flow is
            // collected only for its effects.
            val signals = FlowOps.wrap(state.signalsFor((this as BaseSharedSink).subscriberCounts()))
            val step = CollectStep(resolver, this, payload, null)
            val limit = FlowDefaults.limit
            BufferedTransformFlow(TransformStep(step, null), signals, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND)
                .withBuffer(EmptyContext.INSTANCE, 0, OverflowPolicy.SUSPEND)
                .collect(NoOpCollector.INSTANCE)
        }
    }
}
