package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The libraries that registered their version, as "name/version". */
public final class VersionRegistry {
    private final Set<String> versions = new CopyOnWriteArraySet<>();

    public Set<String> getVersions() {
        return versions;
    }
}
