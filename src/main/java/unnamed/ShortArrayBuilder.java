/*
 * Growable short buffer: size counts the used slots, getValue returns a copy trimmed to size, and
 * setValue only ever grows capacity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ShortArrayBuilder extends Counter {
   public short[] buffer;
   public int size;

   @Override
   public final int getCount() {
      return this.size;
   }

   @Override
   public final Object getValue() {
      short[] copy = Arrays.copyOf(this.buffer, this.size);
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return copy;
   }

   // Grows the buffer so it holds at least requiredSize elements
   @Override
   public final void setValue(int requiredSize) {
      // Growth at least doubles: capacity 8 asked for 10 becomes 16, asked for 20 becomes 20; a
      // buffer that is already large enough is left as it is.
      int capacity = this.buffer.length;
      if (capacity < requiredSize) {
         capacity = Math.max(requiredSize, capacity * 2);
         short[] grown = Arrays.copyOf(this.buffer, capacity);
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.buffer = grown;
      }

   }
}
