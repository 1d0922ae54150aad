/*
 * Picks adapters once at class load: legacy below SDK 34, modern otherwise or when unknown.
 */
package unnamed;

public abstract class PlatformSelector {
    public static final DefaultAdapter defaultAdapter = new DefaultAdapter();
    public static final VersionAdapter versionAdapter = (BuildInfo.sdkInt != null && BuildInfo.sdkInt.intValue() < 34) ? new LegacyAdapter() : new ModernAdapter();
}
