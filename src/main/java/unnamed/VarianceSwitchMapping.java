/*
 * Lookup table from Variance ordinals to case numbers: ordinal 1 maps to 1, ordinal 0 to 2 and
 * ordinal 2 to 3.
 */
package unnamed;

public abstract class VarianceSwitchMapping {
   public static final int[] $SwitchMap$unnamed$Variance;

   static {
      // Sized to the number of Variance constants, so any ordinal beyond those set below stays 0.
      int[] mapping = new int[Variance.values().length];
      try {
         Variance variance = Variance.INVARIANT;
         mapping[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         Variance variance = Variance.INVARIANT;
         mapping[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         Variance variance = Variance.INVARIANT;
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$Variance = mapping;
   }
}
