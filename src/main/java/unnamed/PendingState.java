/*
 * Summarises a map of object configurations by counting disabled entries: allPending when every
 * entry is disabled, somePending when some but not all are.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class PendingState {
    public final Map entries;
    public final boolean allPending;
    public final boolean somePending;

    public PendingState(Map map) {
        this.entries = map;
        boolean z = false;
        int size = map.size();
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!((ObjectConfiguration) entry.getValue()).enabled) {
                i++;
            }
        }
        // An empty map has zero disabled entries out of zero, so it counts as all pending.
        if (i == size) {
            this.allPending = true;
        } else if (i <= 0) {
            this.allPending = false;
        } else {
            // E.g. 2 disabled entries out of 5 set only somePending.
            z = true;
            this.allPending = false;
        }
        this.somePending = z;
    }
}
