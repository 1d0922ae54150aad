package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Inflates compressed bytes read from source with the given Inflater. Closing ends the inflater
 * and then closes source.
 */
public final class InflaterSource implements sC0 {
    public final Inflater inflater;
    public boolean closed;
    /**
     * Bytes last handed to setInput that the inflater has not yet consumed. They stay in source
     * until skipped.
     */
    public int pendingBytes;
    public final qg source;

    public InflaterSource(Sn0 source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    public final long inflate(hg sink, long byteCount) {
        Inflater inflater = this.inflater;
        kj0.g(sink, "sink");
        if (byteCount >= 0) {
            if (!(!this.closed)) {
                throw rethrow(new IllegalStateException("closed".toString()));
            }
            if (byteCount == 0) {
                return 0L;
            }
            try {
                Zw0 tail = sink.v(1);
                // Output is capped at the free room in the tail segment: 8192 minus tail.c. For
                // example, tail.c of 8000 allows at most 192 bytes.
                int min = (int) Math.min(byteCount, 8192 - tail.c);
                boolean needsInput = inflater.needsInput();
                qg source = this.source;
                // New input is fed only once the inflater has drained its previous input, and only
                // from the head segment.
                if (needsInput && !source.A()) {
                    Zw0 head = source.i().a;
                    kj0.d(head);
                    int limit = head.c;
                    int pos = head.b;
                    int count = limit - pos;
                    this.pendingBytes = count;
                    inflater.setInput(head.a, pos, count);
                }
                int inflate = inflater.inflate(tail.a, tail.c, min);
                int pending = this.pendingBytes;
                if (pending != 0) {
                    // Skips exactly the bytes the inflater consumed, so the next setInput starts
                    // at unread data.
                    int remaining = pending - inflater.getRemaining();
                    this.pendingBytes -= remaining;
                    source.skip(remaining);
                }
                if (inflate > 0) {
                    tail.c += inflate;
                    sink.b += inflate;
                    return inflate;
                } else if (tail.b == tail.c) {
                    sink.a = tail.a();
                    bx0.a(tail);
                    return 0L;
                } else {
                    return 0L;
                }
            } catch (DataFormatException e) {
                throw rethrow(new IOException((Throwable) e));
            }
        }
        throw rethrow(new IllegalArgumentException(MessageBuilderUtil.concat("byteCount < 0: ", byteCount).toString()));
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.inflater.end();
        // Closed is set before source.close, so a failing source close does not end the inflater
        // twice.
        this.closed = true;
        this.source.close();
    }

    @Override // unnamed.sC0
    public final long read(hg sink, long byteCount) {
        kj0.g(sink, "sink");
        // Repeats while nothing is produced. It returns -1 once the stream is finished or needs a
        // dictionary, and throws EOF if source runs out first.
        do {
            long inflate = inflate(sink, byteCount);
            if (inflate > 0) {
                return inflate;
            }
            Inflater inflater = this.inflater;
            if (inflater.finished() || inflater.needsDictionary()) {
                return -1L;
            }
        } while (!this.source.A());
        throw rethrow(new EOFException("source exhausted prematurely"));
    }

    @Override // unnamed.sC0
    public final TI0 timeout() {
        return this.source.timeout();
    }

    // Throws checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
