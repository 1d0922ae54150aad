/*
 * An okio sink with no timeout whose writes consume and drop the given bytes and whose flush and
 * close do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

// Discards everything written to it.
public final class NoOpSink implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Skipping advances the source buffer so the caller sees the bytes as consumed; a count
        // larger than the buffered bytes makes skip throw.
        source.skip(byteCount);
    }
}
