/*
 * Adapts a blocking InputStream to okio's Source by copying through a new array, capped at 8192
 * bytes per call. A request for 100000 bytes yields at most 8192.
 */
package unnamed

import java.io.InputStream
import okio.Buffer
import okio.Source
import okio.Timeout

/**
 * Source that reads from an InputStream, checking timeout before each read.
 */
internal class InputStreamSource(private val input: InputStream, private val timeout: Timeout) : Source {

    override fun read(sink: Buffer, byteCount: Long): Long {
        // A zero request returns before the negative and timeout checks, so it neither blocks nor
        // throws.
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        timeout.throwIfReached()
        val chunk = ByteArray(minOf(byteCount, 8192L).toInt())
        val read = input.read(chunk)
        if (read == -1) return -1L
        sink.write(chunk, 0, read)
        return read.toLong()
    }

    override fun close() = input.close()

    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
