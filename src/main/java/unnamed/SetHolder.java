package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A set filled from providers: they wait in pending until the set is resolved, after which each adds its value at once. */
public final class SetHolder {
    public final Set<ValueProvider> pending = new HashSet<>();
    public Set<Object> resolved;

    /** Evaluates every pending provider into the resolved set. */
    public synchronized void resolve() {
        if (this.resolved != null) {
            return;
        }
        Set<Object> values = new HashSet<>();
        for (ValueProvider provider : this.pending) {
            values.add(provider.get());
        }
        this.pending.clear();
        this.resolved = values;
    }
}
