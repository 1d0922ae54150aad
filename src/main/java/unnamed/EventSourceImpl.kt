package unnamed

import kotlinx.coroutines.flow.Flow

/** An event source backed by a stream of events (a kotlinx Flow). */
class EventSourceImpl(@JvmField val stream: Flow<Any?>) : EventSource
