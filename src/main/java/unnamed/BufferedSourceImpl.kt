package unnamed

import okio.BufferedSource
import okio.Source
import okio.buffer

/**
 * Source that reads ahead from source into a buffer; buffered gives the full buffered-reading API.
 */
internal class BufferedSourceImpl private constructor(val buffered: BufferedSource) : Source by buffered {
    constructor(source: Source) : this(source.buffer())
}
