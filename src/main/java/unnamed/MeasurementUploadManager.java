package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Upload service of the measurement: its host (a), database (c), processor (d), scheduler (e),
 * network (f), config cache (h), preferences (j), network receiver (l); tasks queued before start
 * (t); w components registered, x initialised; n once set up.
 */
public final class MeasurementUploadManager implements MeasurementSchedulerHost {
    public final MeasurementSchedulerHost a;
    public MeasurementUploadDatabase c;
    public UploadEventProcessor d;
    public MeasurementUploadScheduler e;
    public UploadNetworkClient f;
    public MeasurementRemoteConfigCache h;
    public MeasurementUploadPreferences j;
    public UploadNetworkChangeReceiver l;
    public boolean n;
    public ArrayList<Runnable> t;
    public int w = 6;
    public int x;
    public final Map<String, MeasurementAppData> apps = new HashMap<>();
    private final MeasurementConfig ownConfig;
    private final MeasurementLog ownLog;
    private final MeasurementClock clock = new MeasurementClock();
    private boolean started;

    public MeasurementUploadManager(MeasurementSchedulerHost a) {
        this.a = a;
        this.ownConfig = new MeasurementConfig(this);
        this.ownLog = new MeasurementLog(this);
    }

    @Override
    public MeasurementWorkerScheduler c() {
        return this.a.c();
    }

    /** Checks that the call runs on the worker thread. */
    public void d() {
        c().w();
    }

    public MeasurementLog a() {
        return this.a instanceof MeasurementServiceHub ? ((MeasurementServiceHub) this.a).j : this.ownLog;
    }

    public MeasurementClock b() {
        return this.clock;
    }

    public MeasurementConfig J() {
        return this.a instanceof MeasurementServiceHub ? ((MeasurementServiceHub) this.a).g : this.ownConfig;
    }

    /** The app data stored for the app id, null when there is none. */
    public MeasurementAppData y(String appId) {
        synchronized (this.apps) {
            return this.apps.get(appId);
        }
    }

    /** Stores the request's value for the app. */
    public void n(MeasurementAppValueRequest request, MeasurementAppData appData) {
        this.c.e0();
        synchronized (this.c) {
            this.c.rows.add(request);
        }
        synchronized (this.apps) {
            this.apps.put(appData.appId, appData);
        }
    }

    /** Removes the app's stored values (a request without value). */
    public void q(MeasurementAppValueRequest request, MeasurementAppData appData) {
        this.c.e0();
        synchronized (this.c) {
            this.c.rows.removeIf(row -> row.a.equals(request.a));
        }
    }

    /** Runs the queued tasks once the service has started. */
    public void t() {
        if (!this.started || this.t == null) {
            return;
        }
        ArrayList<Runnable> tasks = this.t;
        this.t = null;
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** Starts the service: from now on queued tasks run. */
    public void C() {
        this.started = true;
        t();
    }

    /** Checks that the database component exists and is initialised. */
    public static void H(MeasurementUploadDatabase storage) {
        if (storage == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!storage.c) {
            throw new IllegalStateException("Component not initialized: " + storage.getClass());
        }
    }
}
