/*
 * Wraps an int style code, with equality, hashing and text based only on that code.
 */
package unnamed;

public final class FontStyle {
   public final int value;

   public FontStyle(int value) {
      super();
      this.value = value;
   }

   public static final boolean isEqual(int first, int second) {
      return first == second;
   }

   public static String describe(int value) {
      // Code 0 prints as Normal and 1 as Italic; any other code, such as 2, prints as Invalid
      // rather than failing.
      return isEqual(value, 0) ? "Normal" : (isEqual(value, 1) ? "Italic" : "Invalid");
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Only another FontStyle with the same code is equal.
      if (other instanceof FontStyle && this.value == ((FontStyle)other).value) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.value;
   }

   @Override
   public String toString() {
      return describe(this.value);
   }
}
