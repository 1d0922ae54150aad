package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app measurement (analytics) service and its components: context (a), app id override (b),
 * config (g), preferences (h), log (j), scheduler (k), session manager (l), utilities (m), clock (p),
 * analytics (t), local store (z), remote service client (A), environment (B), app identity (C).
 * N components are registered, O have been initialised.
 */
public final class Xj1 implements Hi1 {
    /** A component of the measurement service (or of the upload service), created for its owner b and initialised once (c). */
    public abstract static class Component {
        public final Object b;
        public boolean c;

        protected Component(Object b) {
            this.b = b;
        }

        /** Initialises the component; a component can be initialised only once. */
        public void y() {
            if (this.c) {
                throw new IllegalStateException("Can't initialize twice");
            }
            onInitialize();
            markInitialized();
            this.c = true;
        }

        public void z() {
            y();
        }

        /** Work of the component's initialisation (none by default). */
        protected void onInitialize() {
        }

        protected void markInitialized() {
            if (this.b instanceof Xj1) {
                ((Xj1) this.b).d();
            } else if (this.b instanceof Ix1) {
                ((Ix1) this.b).x++;
            }
        }

        /** Checks that the call runs on the scheduler's worker thread (once that thread exists). */
        public void w() {
            Cj1 scheduler = this.b instanceof Hi1 ? ((Hi1) this.b).c() : null;
            if (scheduler != null && scheduler != this) {
                scheduler.w();
            }
        }

        /** Checks that the component has been initialised. */
        public void x() {
            if (!this.c) {
                throw new IllegalStateException("Not initialized");
            }
        }
    }

    public final Context a;
    public final String b;
    public final r01 g;
    public final gh1 h;
    public final we1 j;
    public final Cj1 k;
    public final ew1 l;
    public final iy1 m;
    /** Clock of the service (wall-clock time). */
    public final fz1 p = new fz1();
    public final rq1 t;
    public Hd1 z;
    public Hu1 A;
    public C11 B;
    public td1 C;
    public boolean E;
    public int N;
    public final AtomicInteger O = new AtomicInteger(0);
    public final long P;

    public Xj1(Context context, String appIdOverride) {
        this.a = context;
        this.b = appIdOverride;
        this.P = System.currentTimeMillis();
        this.g = new r01(this);
        this.h = new gh1(this);
        this.j = new we1(this);
        this.k = new Cj1(this);
        this.l = new ew1(this);
        this.m = new iy1(this);
        this.t = new rq1(this);
        this.N = 11;
    }

    @Override
    public Cj1 c() {
        return this.k;
    }

    /** Counts one more initialised component. */
    public void d() {
        this.O.incrementAndGet();
    }

    public td1 o() {
        i(this.C);
        return this.C;
    }

    public Hd1 p() {
        i(this.z);
        return this.z;
    }

    public Hu1 s() {
        i(this.A);
        return this.A;
    }

    /** Whether data collection is enabled by the app's manifest (on unless turned off). */
    public boolean g() {
        Boolean enabled = this.g.D("firebase_analytics_collection_enabled");
        return enabled == null || enabled;
    }

    /** Whether measurement is enabled: collection on and not turned off in the preferences. */
    public boolean h() {
        if (!g()) {
            return false;
        }
        return this.h.A().getBoolean("measurement_enabled", true);
    }

    private static void check(Component component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.c) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void i(Component component) {
        check(component);
    }

    public static void j(Component component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void k(Component component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
