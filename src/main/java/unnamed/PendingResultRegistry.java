package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** The pending results of API calls still running, each with whether it survives a reconnection. */
public final class PendingResultRegistry {
    public final Map primary = Collections.synchronizedMap(new WeakHashMap());
}
