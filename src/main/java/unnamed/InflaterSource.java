/*
 * Decompresses bytes from a BufferedSource with a java.util.zip.Inflater and exposes them as an
 * okio Source. read calls inflate repeatedly. inflate hands the source's head segment to the
 * inflater when it needs input and inflates straight into the sink's tail segment. It then skips
 * from the source only the bytes the inflater consumed, and pendingBytes carries the count still
 * waiting between calls. close ends the Inflater and closes the source, after which inflate throws
 * IllegalStateException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class InflaterSource implements Source {
    public final Inflater inflater;
    public boolean closed;
    /**
     * Counts the bytes given to inflater.setInput that are still in the source buffer; they are
     * skipped from the source as the inflater consumes them.
     */
    public int pendingBytes;
    public final BufferedSource source;

    public InflaterSource(BufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    public final long inflate(Buffer sink, long byteCount) throws IOException {
        Inflater inflater = this.inflater;
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount >= 0) {
            if (!(!this.closed)) {
                throw rethrow(new IllegalStateException("closed".toString()));
            }
            if (byteCount == 0) {
                return 0L;
            }
            try {
                // Makes sure the sink's tail segment has at least one free byte to write into.
                Segment tail = sink.writableSegment$okio(1);
                // Output is capped at the free room in the tail segment: 8192 minus tail.limit. For
                // example, tail.limit of 8000 allows at most 192 bytes.
                int min = (int) Math.min(byteCount, 8192 - tail.limit);
                boolean needsInput = inflater.needsInput();
                BufferedSource source = this.source;
                // Input is fed only once the inflater has used up its previous chunk, so the same
                // bytes are not handed over twice.
                if (needsInput && !source.exhausted()) {
                    Segment head = source.getBuffer().head;
                    Intrinsics.checkNotNull(head);
                    int limit = head.limit;
                    int pos = head.pos;
                    int count = limit - pos;
                    this.pendingBytes = count;
                    inflater.setInput(head.data, pos, count);
                }
                int inflate = inflater.inflate(tail.data, tail.limit, min);
                int pending = this.pendingBytes;
                if (pending != 0) {
                    // Consumed bytes are pendingBytes minus what the inflater still holds. For
                    // example, 100 bytes handed over with 40 left skips 60 from the source and
                    // leaves pendingBytes at 40.
                    int remaining = pending - inflater.getRemaining();
                    this.pendingBytes -= remaining;
                    source.skip(remaining);
                }
                if (inflate > 0) {
                    tail.limit += inflate;
                    sink.setSize$okio(sink.size() + inflate);
                    return inflate;
                } else if (tail.pos == tail.limit) {
                    // When nothing was inflated and the tail segment holds no bytes, it is
                    // unlinked from the sink and returned to SegmentPool.
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                    return 0L;
                } else {
                    return 0L;
                }
            } catch (DataFormatException e) {
                throw rethrow(new IOException((Throwable) e));
            }
        }
        throw rethrow(new IllegalArgumentException(("byteCount < 0: " + byteCount).toString()));
    }

    @Override
    public final void close() throws IOException {
        // Repeated calls return early, so the inflater is ended and the source closed only once.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override // okio.Source
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        do {
            long inflate = inflate(sink, byteCount);
            if (inflate > 0) {
                return inflate;
            }
            Inflater inflater = this.inflater;
            // Zero bytes with a finished stream, or with a stream that needs a preset dictionary,
            // both return -1 as the end of data.
            if (inflater.finished() || inflater.needsDictionary()) {
                return -1L;
            }
        } while (!this.source.exhausted());
        throw rethrow(new EOFException("source exhausted prematurely"));
    }

    @Override // okio.Source
    public final Timeout timeout() {
        // Timeouts come from the underlying source.
        return this.source.timeout();
    }

    // Throws checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The unchecked cast throws the given exception unchanged. The RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) exception;
    }
}
