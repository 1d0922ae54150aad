package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Adds each event of a stream to list, for target (kind 2: gathering all of a source's events). */
class EventCollector(
    @JvmField val kind: Int,
    @JvmField val target: EventTarget,
    private val list: MutableList<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        list.add(value)
    }
}
