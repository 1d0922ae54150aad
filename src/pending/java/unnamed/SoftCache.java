package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache {
    public volatile SoftReference cached;

    public final synchronized Object getOrCompute(Producer value) {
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
