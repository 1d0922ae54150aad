package unnamed;

/** A registry of observers with pending changes; f holds the entries, c marks a drain in progress. */
public class ChangeObserverRegistry {
    public final GrowableObjectVector<ChangeObserverEntry> f = new GrowableObjectVector<>();
    public boolean c;

    /** True while any entry still has items to hand to its callback. */
    public static boolean a(ChangeObserverRegistry registry) {
        synchronized (registry.f) {
            for (int i = 0; i < registry.f.c; i++) {
                if (((ChangeObserverEntry) registry.f.a[i]).g.a > 0) {
                    return true;
                }
            }
            return false;
        }
    }
}
