/*
 * An always-empty string map: AbstractMap builds lookups, size and iteration from entrySet, so
 * every lookup finds nothing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** No query parameters for a request URL. */
public final class EmptyParameters extends AbstractMap<String, String> {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public Set<Map.Entry<String, String>> entrySet() {
        return Collections.emptySet();
    }
}
