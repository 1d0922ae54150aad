/*
 * Reads unsigned bytes and big-endian 16-bit values from a ByteBuffer, never past its remaining
 * bytes. Every read and skip moves the buffer's position forward, except peekShort, which reads at
 * an absolute index and leaves the position where it is.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements ByteReader {
   public final ByteBuffer buffer;

   public ByteBufferReader(ByteBuffer buffer) {
      this.buffer = buffer;
      // order() changes the caller's buffer itself, so other users of the same buffer also see
      // big-endian order from now on.
      buffer.order(ByteOrder.BIG_ENDIAN);
   }

   public ByteBufferReader(byte[] data, int maxLength) {
      // Wraps the whole array but limits reads to its first maxLength bytes; a maxLength above
      // data.length makes limit throw IllegalArgumentException.
      this.buffer = (ByteBuffer)((Buffer)ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)).limit(maxLength);
   }

   @Override
   public short j() throws EndOfDataException {
      if (this.buffer.remaining() < 1) {
         throw new EndOfDataException();
      } else {
         return (short)(this.buffer.get() & 255);
      }
   }

   @Override
   public int o() throws EndOfDataException {
      // Java evaluates the left call first, so it gives the high byte: bytes 0x12 then 0x34 give
      // 0x1234 = 4660.
      return this.j() << 8 | this.j();
   }

   @Override
   public int q(int length, byte[] buffer) {
      int remaining = this.buffer.remaining();
      length = Math.min(length, remaining);
      // Returns -1 both when the buffer is empty and when length is 0; otherwise copies at most
      // the remaining bytes into the start of the array.
      if (length == 0) {
         return -1;
      } else {
         this.buffer.get(buffer, 0, length);
         return length;
      }
   }

   @Override
   public long skip(long total) {
      int remaining = this.buffer.remaining();
      // Skips no more than the bytes left and returns the count actually skipped, which may be
      // less than total.
      int skipped = (int)Math.min((long)remaining, total);
      ByteBuffer target = this.buffer;
      ((Buffer)target).position(target.position() + skipped);
      return skipped;
   }

   public short peekShort(int offset) {
      short result = (short)-1;
      // Returns -1 unless at least two bytes remain past offset by this count.
      if (this.buffer.remaining() - offset >= 2) {
         result = this.buffer.getShort(offset);
      }

      return result;
   }
}
