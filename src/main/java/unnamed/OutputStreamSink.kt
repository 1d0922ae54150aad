/*
 * Adapts an OutputStream to an okio Sink. write moves byteCount bytes out of the buffer in chunks
 * of at most 8192, checking the timeout before each chunk. flush and close pass straight to the
 * stream.
 */
package unnamed

import java.io.OutputStream
import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * Sink that writes to an OutputStream, checking timeout before each chunk.
 */
internal class OutputStreamSink(private val out: OutputStream, private val timeout: Timeout) : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        require(byteCount >= 0L && byteCount <= source.size) { "byteCount out of range: $byteCount" }
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            // For example, 20000 bytes go out as 8192, 8192 and 3616.
            val chunk = source.readByteArray(minOf(remaining, 8192L))
            out.write(chunk)
            remaining -= chunk.size
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout() = timeout

    override fun toString() = "sink($out)"
}
