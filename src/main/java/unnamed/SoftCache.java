/*
 * Lazily computes a value and holds it behind a soft reference. The garbage collector may drop it
 * under memory pressure, and the next call then recomputes it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.ref.SoftReference;

public final class SoftCache {
    public volatile SoftReference cached = new SoftReference(null);

    /**
     * Synchronized so concurrent callers do not compute at the same time. A null result is never
     * treated as cached.
     */
    public final synchronized Object getOrCompute(Function0 value) {
        Object cached = this.cached.get();
        if (cached != null) {
            return cached;
        } else {
            cached = value.invoke();
            this.cached = new SoftReference(cached);
            return cached;
        }
    }
}
