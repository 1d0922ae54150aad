/*
 * Lookup table for switching over Variance. It maps ordinals 0, 1 and 2 to case numbers 1, 2 and
 * 3, and its size equals the number of enum values.
 */
package unnamed;

public abstract class VarianceSwitchMap {
   public static final int[] $SwitchMap$unnamed$qY;

   static {
      // Any index past 2 stays 0, which matches none of the case numbers.
      int[] mapping = new int[Variance.values().length];
      try {
         Variance variance = Variance.INVARIANT;
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         Variance variance = Variance.INVARIANT;
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         Variance variance = Variance.INVARIANT;
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$qY = mapping;
   }
}
