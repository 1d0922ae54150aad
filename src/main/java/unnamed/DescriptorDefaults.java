package unnamed;

import java.util.Locale;

/**
 * Renamed copy of the ML Kit locale helper whose static the telemetry locale requests read before
 * they turn a locale into its language tag (BackgroundTask): the neutral (root) locale.
 */
public final class DescriptorDefaults {
    public static final Object DEFAULT = Locale.ROOT;
}
