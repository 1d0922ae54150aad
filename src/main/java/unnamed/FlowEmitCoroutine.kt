/*
 * Suspending emit extension that forwards each value to customEmit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emit(value: Any?) {
    customEmit(value)
}
