/*
 * Static accessors for a Configuration's LocaleList. The setter unwraps the holder's value and
 * casts it to LocaleList, so any other type throws ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocales {
  public static LocaleList getLocaleList(Configuration configuration) {
    return configuration.getLocales();
  }

  public static void setLocaleList(Configuration configuration, LocaleHolder value) {
    configuration.setLocales((LocaleList)value.value.unwrap());
  }
}
