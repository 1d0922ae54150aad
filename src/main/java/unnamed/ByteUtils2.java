/*
 * Helpers that build byte arrays, either from int values or from a string encoded as US-ASCII.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class ByteUtils2 {

   /**
    * Each int is narrowed to its low 8 bits, so 255 becomes -1 and 256 becomes 0.
    */
   public static final byte[] toByteArray(int... $this$toByteArray) {
      int length = $this$toByteArray.length;
      byte[] bytes = new byte[length];

      for(int i = 0; i < length; ++i) {
         bytes[i] = (byte)$this$toByteArray[i];
      }

      return bytes;
   }

   public static final byte[] asciiBytes(String $this$asciiBytes) {
      ByteBuffer buffer = Charset.forName("US-ASCII").encode($this$asciiBytes);
      // The encoder's backing array can be larger than its output, so only the bytes up to limit
      // are kept.
      byte[] bytes = Arrays.copyOf(buffer.array(), buffer.limit());
      Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
      return bytes;
   }
}
