/*
 * Kotlin no-argument function that returns the boxed Integer 100 on every call. INSTANCE is a
 * shared instance of arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HundredSupplier extends Lambda implements Function0 {
   public static final HundredSupplier INSTANCE = new HundredSupplier(0);

   @Override
   public final Object invoke() {
      return 100;
   }

   public HundredSupplier(int arity) {
      super(arity);
   }
}
