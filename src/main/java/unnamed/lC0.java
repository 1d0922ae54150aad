package unnamed;

/** A registry of observers with pending changes; f holds the entries, c marks a drain in progress. */
public class lC0 {
    public final GrowableObjectVector<kC0> f = new GrowableObjectVector<>();
    public boolean c;

    /** True while any entry still has items to hand to its callback. */
    public static boolean a(lC0 registry) {
        synchronized (registry.f) {
            for (int i = 0; i < registry.f.c; i++) {
                if (((kC0) registry.f.a[i]).g.a > 0) {
                    return true;
                }
            }
            return false;
        }
    }
}
