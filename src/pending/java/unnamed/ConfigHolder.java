/*
 * Holds one settings object, created once at class load from the default settings.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final Settings2 CONFIG;

    static {
        CONFIG = SettingsFactory.create(DefaultSettings.INSTANCE, false, -1131826196);
    }
}
