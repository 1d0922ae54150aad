/*
 * Wraps one activity lifecycle event as a MeasurementTask and, when the task executes, forwards it
 * to the client's measurement service with the wrapped activity and the timestamp held by the
 * task. The constructor hands the client from the callbacks to the MeasurementTask constructor,
 * and execute later reads the service from that same client, so the service must be set by the
 * time execute runs.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards one activity lifecycle event to the measurement service, using the timestamp that
 * MeasurementTask provides.
 */
public final class ActivityLifecycleForwarder extends MeasurementTask {
    /**
     * Event code: 0 started, 1 resumed, 2 paused, 3 stopped; every other value means destroyed.
     */
    public final int type;
    public final ActivityCallbacks callbacks;
    public final Activity activity;

    public ActivityLifecycleForwarder(ActivityCallbacks activityCallbacks, Activity activity, int i) {
        // The callbacks' client must be a MeasurementClient, or this cast throws
        // ClassCastException before any field is set.
        super((MeasurementClient) activityCallbacks.client, true);
        this.type = i;
        this.callbacks = activityCallbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // type selects which lifecycle event is forwarded to the service
        switch (this.type) {
            case 0: {
                MeasurementService service = ((MeasurementClient) this.callbacks.client).service;
                // Throws NullPointerException if the client has no service yet, so nothing is
                // forwarded.
                Intrinsics.checkNotNull(service);
                service.onActivityStarted(new WrappedObject(this.activity), this.timestamp);
                return;
            }
            case 1: {
                MeasurementService service = ((MeasurementClient) this.callbacks.client).service;
                Intrinsics.checkNotNull(service);
                service.onActivityResumed(new WrappedObject(this.activity), this.timestamp);
                return;
            }
            case 2: {
                MeasurementService service = ((MeasurementClient) this.callbacks.client).service;
                Intrinsics.checkNotNull(service);
                service.onActivityPaused(new WrappedObject(this.activity), this.timestamp);
                return;
            }
            case 3: {
                MeasurementService service = ((MeasurementClient) this.callbacks.client).service;
                Intrinsics.checkNotNull(service);
                service.onActivityStopped(new WrappedObject(this.activity), this.timestamp);
                return;
            }
            // Catches every code outside 0 to 3, so 4 or -1 both report a destroy.
            default: {
                MeasurementService service = ((MeasurementClient) this.callbacks.client).service;
                Intrinsics.checkNotNull(service);
                service.onActivityDestroyed(new WrappedObject(this.activity), this.timestamp);
                return;
            }
        }
    }
}
