package unnamed

import okio.BufferedSink
import okio.Sink
import okio.buffer

/**
 * Sink that buffers writes to sink, handing them on in segments; buffered gives the full
 * buffered-writing API.
 */
internal class BufferedSinkImpl private constructor(val buffered: BufferedSink) : Sink by buffered {
    constructor(sink: Sink) : this(sink.buffer())
}
