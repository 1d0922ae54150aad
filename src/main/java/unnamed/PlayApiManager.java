package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/** The Play services API manager: its API connections by key (j). */
public final class PlayApiManager {
    public final Map<PlayApiKey, PlayApiConnection> j = new ConcurrentHashMap<>();
}
