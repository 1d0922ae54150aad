package unnamed;

import android.content.res.Configuration;

/**
 * Renamed copy of AndroidX core's ConfigurationCompat.getLocales, written from its callers in
 * BackgroundTask (the telemetry locale requests): the locales of a configuration.
 */
public final class LocaleConverter {
    private LocaleConverter() {
    }

    public static ConfigLocales fromConfiguration(Configuration configuration) {
        return new ConfigLocales(configuration.getLocales());
    }
}
