/*
 * Feeds source's stream, which requires an EventSourceImpl, into an EventCollector holding this
 * target and a new list.
 */
package unnamed

public suspend fun EventTarget.collectAll(
    source: EventSource
) {
    val list: ArrayList<Any?> = arrayListOf()

    val stream = (source as EventSourceImpl).stream
    EventStream.collectInto(
        stream,
        EventCollector(
            2,
            this,
            list
        )
    )
}
