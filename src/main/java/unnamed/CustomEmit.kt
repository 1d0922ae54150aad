package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Emits the value through the collector's own emit. */
suspend fun FlowCollector<Any?>.customEmit(value: Any?) {
    emit(value)
}
