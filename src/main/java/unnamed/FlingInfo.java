/*
 * Immutable value holder for a fling's initial velocity, distance and duration, with equality,
 * hashing and text output based on all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlingInfo {
   public final float initialVelocity;
   public final float distance;
   public final long duration;

   public FlingInfo(float initialVelocity, float distance, long duration) {
      super();
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo info = (FlingInfo)other;
         // The floats are boxed and compared with Float.equals, so NaN equals NaN while 0.0 and
         // -0.0 are treated as different.
         if (!Intrinsics.areEqual((Float) this.initialVelocity, info.initialVelocity)) {
            return false;
         } else if (!Intrinsics.areEqual((Float) this.distance, info.distance)) {
            return false;
         } else {
            return this.duration == info.duration;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from the raw bit pattern of the velocity, matching the bit-level equality
      // used in equals.
      int hash = Float.floatToIntBits(this.initialVelocity) * 31;
      hash = HashUtil.hashFloat(this.distance, hash, 31);
      long duration = this.duration;
      // The 64-bit duration is folded to an int by XORing its high half into its low half, the
      // same mixing Long.hashCode uses.
      return hash + (int)(duration ^ duration >>> 32);
   }

   @Override
   public String toString() {
      return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
   }
}
