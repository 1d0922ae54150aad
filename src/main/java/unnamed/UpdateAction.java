/*
 * Kotlin lambda that fills an UpdateSpecBuilder from an UpdateSource, in the form of block that
 * SwitchableFactory.buildConfig calls with a builder. Both kinds set a from the source and clear
 * b. Kind 0 takes a from h.d and also clears i, while other kinds take a from i.e() and leave i as
 * it was.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateAction extends Lambda implements Function1 {
   public final int kind;
   public final UpdateSource target;

   public UpdateAction(UpdateSource target, int kind) {
      // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
      super(1);
      this.kind = kind;
      this.target = target;
   }

   public final void applyUpdate(UpdateSpecBuilder $this$applyUpdate) {
      UpdateSource target = this.target;
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter($this$applyUpdate, "$this$applyUpdate");
            $this$applyUpdate.a = target.h.d;
            $this$applyUpdate.b = false;
            $this$applyUpdate.i = false;
            break;
         default:
            Intrinsics.checkNotNullParameter($this$applyUpdate, "$this$applyUpdate");
            $this$applyUpdate.a = target.i.e();
            $this$applyUpdate.b = false;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit result;
      switch (this.kind) {
         case 0:
            this.applyUpdate((UpdateSpecBuilder)value);
            result = Unit.INSTANCE;
            break;
         default:
            // Both branches do the same work because applyUpdate switches on kind itself; value
            // must be an UpdateSpecBuilder, or the cast throws.
            this.applyUpdate((UpdateSpecBuilder)value);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
