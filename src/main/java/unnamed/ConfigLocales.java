package unnamed;

import android.os.LocaleList;

/**
 * Renamed copy of AndroidX core's LocaleListCompat (whose list is private there), written from its
 * callers in BackgroundTask: a configuration's locales, in order of preference.
 */
public final class ConfigLocales {
    public final LocaleList locales;

    public ConfigLocales(LocaleList locales) {
        this.locales = locales;
    }
}
