/*
 * Feeds bytes held in a ByteBuffer to Android's MediaDataSource API, reading at absolute offsets
 * by moving the buffer's own position before each copy.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
   public final ByteBuffer buffer;

   public ByteBufferMediaSource(ByteBuffer buffer) {
      super();
      this.buffer = buffer;
   }

   @Override
   public void close() {
   }

   @Override
   public long getSize() {
      return (long)this.buffer.limit();
   }

   @Override
   public int readAt(long position, byte[] target, int offset, int size) {
      // A position at or past the limit reports end of data with -1.
      if (position >= (long)this.buffer.limit()) {
         return -1;
      } else {
         ((Buffer)this.buffer).position((int)position);
         // A read near the end is clipped to the bytes left before the limit, so asking for 100
         // bytes at limit minus 30 returns 30.
         int length = Math.min(size, this.buffer.remaining());
         this.buffer.get(target, offset, length);
         return length;
      }
   }
}
