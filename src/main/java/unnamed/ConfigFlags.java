package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Flags of the measurement service: whether it runs, and which named features are on (per app id or for all apps with null). */
public final class ConfigFlags {
    public boolean running;
    public final Set<String> enabledFeatures = new HashSet<>();

    public boolean isRunning() {
        return this.running;
    }

    public boolean isEnabled(String appId, String feature) {
        return this.enabledFeatures.contains(feature) || (appId != null && this.enabledFeatures.contains(appId + ":" + feature));
    }
}
