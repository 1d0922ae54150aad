/*
 * Immutable tween description of duration, delay and easing that converts to a VectorizedTweenSpec
 * and compares by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TweenSpec implements AnimationSpec {
   public final int duration;
   public final int delay;
   public final Easing easing;

   public TweenSpec(int duration) {
      // Uses no delay and the default easing.
      this(duration, 0, EasingDefaults.defaultEasing);
   }

   @Override
   public VectorizedAnimationSpec convert(TwoWayConverter converter) {
      Intrinsics.checkNotNullParameter(converter, "converter");
      // The converter is only null-checked; every converter yields the same vectorized tween.
      return new VectorizedTweenSpec(this.duration, this.delay, this.easing);
   }

   public TweenSpec(int duration, int delay, Easing easing) {
      super();
      // A null easing fails immediately instead of at conversion.
      Intrinsics.checkNotNullParameter(easing, "easing");
      this.duration = duration;
      this.delay = delay;
      this.easing = easing;
   }

   @Override
   public boolean equals(Object other) {
      // Equal only to another TweenSpec with the same duration, the same delay and an equal
      // easing.
      boolean isSpec = other instanceof TweenSpec;
      boolean notEqual = false;
      boolean result = notEqual;
      if (isSpec) {
         TweenSpec spec = (TweenSpec)other;
         result = notEqual;
         if (spec.duration == this.duration) {
            result = notEqual;
            if (spec.delay == this.delay) {
               result = notEqual;
               if (Intrinsics.areEqual(spec.easing, this.easing)) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // For example, duration 300, easing hash h and delay 50 give (300 * 31 + h) * 31 + 50.
      return ((this.duration * 31 + this.easing.hashCode()) * 31 + this.delay);
   }
}
