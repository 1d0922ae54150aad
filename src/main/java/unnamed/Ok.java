/*
 * Success variant of ApiResult that wraps one value, possibly null. Equality, hash and text form
 * all come from that value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Ok extends ApiResult {
   public final Object value;

   public Ok(Object value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (var1 != null && Ok.class == var1.getClass()) {
         Ok other = (Ok)var1;
         // Intrinsics.areEqual accepts nulls, so Ok(null) equals Ok(null).
         if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      int hash;
      // A null value hashes to 0; otherwise the value's own hash is used, matching equals.
      if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Example: Ok(5) prints "Ok(5)" and Ok(null) prints "Ok(null)".
      return "Ok(" + this.value + ")";
   }
}
