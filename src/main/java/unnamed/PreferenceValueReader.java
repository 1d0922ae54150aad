/*
 * Reads one preference key as a Boolean when valueKind is 0 and as a String otherwise, either from
 * SharedPreferences or from raw text. A stored value of the wrong type, or text that matches
 * neither boolean pattern, gives null instead of an exception.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceValueReader extends SharedPreferenceValue {
   public final int valueKind;

   public PreferenceValueReader(PreferenceSource source, String str, Boolean bool, int valueKind) {
      super(source, str, bool);
      this.valueKind = valueKind;
   }

   @Override
   public final Object parse(String str) {
      // For kind 0, TRUE_PATTERN is tried first, then FALSE_PATTERN, and text matching neither
      // gives null. Every other kind returns the text unchanged.
      switch (valueKind) {
         case 0: {
            final Boolean b;
            if (BooleanPatterns.TRUE_PATTERN.matcher(str).matches()) {
               b = Boolean.TRUE;
            } else if (BooleanPatterns.FALSE_PATTERN.matcher(str).matches()) {
               b = Boolean.FALSE;
            } else {
               new StringBuilder(str.length() + (String.valueOf(key).length() + 28));
               b = null;
            }
            return b;
         }
         default:
            return str;
      }
   }

   @Override
   public final Object read(SharedPreferences sharedPreferences) {
      final String str = key;
      switch (valueKind) {
         case 0:
            try {
               // An absent key returns the default false, so a missing key and a stored false read
               // the same.
               return sharedPreferences.getBoolean(str, false);
            } catch (final ClassCastException e) {
               final String valueOf = String.valueOf(str);
               if (valueOf.length() != 0) {
                  "Invalid boolean value in SharedPreferences for ".concat(valueOf);
               }
               return null;
            }
         default:
            try {
               // An absent key returns null, the same result as a value of the wrong type.
               return sharedPreferences.getString(str, null);
            } catch (final ClassCastException e) {
               final String valueOf = String.valueOf(str);
               if (valueOf.length() != 0) {
                  "Invalid string value in SharedPreferences for ".concat(valueOf);
               }
               return null;
            }
      }
   }
}
