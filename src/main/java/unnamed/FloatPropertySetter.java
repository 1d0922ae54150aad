/*
 * Shared two-argument Kotlin lambda that writes a float into a FloatAnimationState and, only when
 * the value differs, marks the state dirty and invalidates it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatPropertySetter extends Lambda implements Function2 {
   /**
    * Arity 2 matches the two parameters invoke takes.
    */
   public static final FloatPropertySetter INSTANCE = new FloatPropertySetter(2);

   public FloatPropertySetter(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      FloatAnimationState state = (FloatAnimationState)target;
      float floatValue = ((Number)value).floatValue();
      Intrinsics.checkNotNullParameter(state, "$this$set");
      // Equal values return without invalidating; NaN never compares equal, so writing NaN always
      // marks the state dirty.
      if (state.animatedValue != floatValue) {
         state.animatedValue = floatValue;
         state.isDirty = true;
         state.invalidate();
      }

      return Unit.INSTANCE;
   }
}
