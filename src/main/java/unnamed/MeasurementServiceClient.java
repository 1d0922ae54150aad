package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement service's client of its remote service, written from its callers in
 * BackgroundTask (kinds 7, 9, 10): requests run once the service is bound (uploader set) and wait
 * in order until then.
 */
public final class MeasurementServiceClient {
    /** The measurement components (a ServiceHolder). */
    public Object holder;
    /** The bound remote service; null while not connected. */
    public EventPacker uploader;
    public final List<Runnable> pending = new ArrayList<>();

    public MeasurementServiceClient(ServiceHolder holder) {
        this.holder = holder;
    }

    public void ensureInit() {
        if (holder == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void ensureNotMain() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }

    /** The request a call to the service is made for: the app's package and the time it is made at. */
    public RequestResult createRequest(boolean resend) {
        return new RequestResult(((ServiceHolder) holder).context.getPackageName(), System.currentTimeMillis(), resend);
    }

    /** Runs task now when the service is bound, else after it is. */
    public void submit(Runnable task) {
        synchronized (pending) {
            if (uploader == null) {
                pending.add(task);
                return;
            }
        }
        task.run();
    }

    /** Runs the requests that waited for the service, once it is bound. */
    public void flush() {
        while (true) {
            Runnable task;
            synchronized (pending) {
                if (uploader == null || pending.isEmpty()) {
                    return;
                }
                task = pending.remove(0);
            }
            task.run();
        }
    }
}
