/*
 * Presents a ByteBuffer as an InputStream by reading and skipping through the buffer's own
 * position, so the stream and any other holder of the same buffer share one cursor. mark records
 * that position and reset returns to it; readLimit is ignored, so a mark stays usable however far
 * the stream reads.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set; reset throws IOException until mark is called.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return true;
    }

    @Override // java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.markPosition = this.buffer.position();
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        int markPosition = this.markPosition;
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(markPosition);
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.buffer.remaining();
    }

    @Override // java.io.InputStream
    public final int read() {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.hasRemaining()) {
            // Masking with 255 maps signed bytes to 0..255, so byte -1 becomes 255 and cannot be
            // mistaken for the -1 end-of-stream value.
            return byteBuffer.get() & 255;
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final long skip(long n) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1L;
        }
        // Skips at most what remains: with 5 bytes left, skip(8) advances 5 and returns 5, and the
        // int cast holds because the new position cannot pass the limit.
        long jMin = Math.min(n, byteBuffer.remaining());
        ((Buffer) byteBuffer).position((int) (byteBuffer.position() + jMin));
        return jMin;
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int offset, int len) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Reads fewer than len when less remains: len 10 with 3 left copies 3 bytes into b from
        // offset and returns 3.
        int iMin = Math.min(len, byteBuffer.remaining());
        byteBuffer.get(b, offset, iMin);
        return iMin;
    }
}
