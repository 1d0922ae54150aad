/*
 * Static pass-throughs to TextView for break strategy, hyphenation frequency and compound drawable
 * tint list and mode. These TextView methods exist only from API 23, so callers must not reach
 * them on older devices.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

public abstract class TextViewCompatHelper {
   public static int getBreakStrategy(TextView view) {
      return view.getBreakStrategy();
   }

   public static ColorStateList getCompoundDrawableTintList(TextView view) {
      return view.getCompoundDrawableTintList();
   }

   public static PorterDuff.Mode getCompoundDrawableTintMode(TextView view) {
      return view.getCompoundDrawableTintMode();
   }

   public static int getHyphenationFrequency(TextView view) {
      return view.getHyphenationFrequency();
   }

   /**
    * Takes one of the Layout.BREAK_STRATEGY_* constants.
    */
   public static void setBreakStrategy(TextView view, int strategy) {
      view.setBreakStrategy(strategy);
   }

   public static void setCompoundDrawableTintList(TextView view, ColorStateList tintList) {
      view.setCompoundDrawableTintList(tintList);
   }

   public static void setCompoundDrawableTintMode(TextView view, PorterDuff.Mode mode) {
      view.setCompoundDrawableTintMode(mode);
   }

   /**
    * Takes one of the Layout.HYPHENATION_FREQUENCY_* constants.
    */
   public static void setHyphenationFrequency(TextView view, int frequency) {
      view.setHyphenationFrequency(frequency);
   }
}
