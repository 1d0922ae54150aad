package unnamed;

import java.util.Set;

/** The user agent of the app's SDK use: the base agent, followed by the library versions registered. */
public final class UserAgentSource {
    public final String baseAgent;
    public final VersionRegistry registry;

    public UserAgentSource(String baseAgent, VersionRegistry registry) {
        this.baseAgent = baseAgent;
        this.registry = registry;
    }

    /** The versions ("name/version") separated by spaces. */
    public static String formatVersions(Set versions) {
        StringBuilder builder = new StringBuilder();
        for (Object version : versions) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(version);
        }
        return builder.toString();
    }
}
