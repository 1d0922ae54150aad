package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app measurement (analytics) service and its components: context (a), app id override (b),
 * config (g), preferences (h), log (j), scheduler (k), session manager (l), utilities (m), clock (p),
 * analytics (t), local store (z), remote service client (A), environment (B), app identity (C).
 * N components are registered, O have been initialised.
 */
public final class MeasurementServiceHub implements MeasurementSchedulerHost {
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
            if (this.b instanceof MeasurementServiceHub) {
                ((MeasurementServiceHub) this.b).d();
            } else if (this.b instanceof MeasurementUploadManager) {
                ((MeasurementUploadManager) this.b).x++;
            }
        }

        /** Checks that the call runs on the scheduler's worker thread (once that thread exists). */
        public void w() {
            MeasurementWorkerScheduler scheduler = this.b instanceof MeasurementSchedulerHost ? ((MeasurementSchedulerHost) this.b).c() : null;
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
    public final MeasurementConfig g;
    public final MeasurementPreferenceStore h;
    public final MeasurementLog j;
    public final MeasurementWorkerScheduler k;
    public final MeasurementSessionManager l;
    public final MeasurementUtils m;
    /** Clock of the service (wall-clock time). */
    public final MeasurementClock p = new MeasurementClock();
    public final MeasurementFrontend t;
    public MeasurementLocalStore z;
    public RemoteMeasurementClient A;
    public MeasurementEnvironmentInfo B;
    public MeasurementAppIdentity C;
    public boolean E;
    public int N;
    public final AtomicInteger O = new AtomicInteger(0);
    public final long P;

    public MeasurementServiceHub(Context context, String appIdOverride) {
        this.a = context;
        this.b = appIdOverride;
        this.P = System.currentTimeMillis();
        this.g = new MeasurementConfig(this);
        this.h = new MeasurementPreferenceStore(this);
        this.j = new MeasurementLog(this);
        this.k = new MeasurementWorkerScheduler(this);
        this.l = new MeasurementSessionManager(this);
        this.m = new MeasurementUtils(this);
        this.t = new MeasurementFrontend(this);
        this.N = 11;
    }

    @Override
    public MeasurementWorkerScheduler c() {
        return this.k;
    }

    /** Counts one more initialised component. */
    public void d() {
        this.O.incrementAndGet();
    }

    public MeasurementAppIdentity o() {
        i(this.C);
        return this.C;
    }

    public MeasurementLocalStore p() {
        i(this.z);
        return this.z;
    }

    public RemoteMeasurementClient s() {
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
