/*
 * Suspending extension that makes this producer write into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun ChannelFlowProducer.suspendingCall(input: FlowCollector<Any?>) {
    produceTo(input)
}
