package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Queued focus invalidations: b focus targets, c focus-state owners, d event nodes. */
public class FocusInvalidationQueue {
    public final Set<Object> b = new LinkedHashSet<>();
    public final Set<Object> c = new LinkedHashSet<>();
    public final Set<Object> d = new LinkedHashSet<>();
}
