/*
 * Queued task that forwards one analytics event to a measurement service: the constructor captures
 * the origin, event name and parameters, and execute passes them on together with a timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

public final class LogEventTask extends MeasurementTask {
    public final MeasurementClient client;
    public final String origin;
    public final String eventName;
    public final Bundle params;
    public final boolean autoLogging;
    public final boolean fromApp;
    public final Long timestampOverride;

    public LogEventTask(MeasurementClient measurementClient, String str, String str2, Bundle bundle) {
        super(measurementClient, true);
        this.client = measurementClient;
        // Only this constructor assigns the final override and it sets null, so execute falls back
        // to the timestamp recorded by the base task.
        this.timestampOverride = null;
        this.origin = str;
        this.eventName = str2;
        this.params = bundle;
        // Both flags are fixed to true for every event created here.
        this.autoLogging = true;
        this.fromApp = true;
    }

    @Override
    public final void execute() throws RemoteException {
        long eventTimestamp;
        MeasurementService service = this.client.service;
        // The client's service must be set by the time this runs; a null service throws.
        Intrinsics.checkNotNull(service);
        Long l = this.timestampOverride;
        if (l == null) {
            eventTimestamp = this.timestamp;
        } else {
            eventTimestamp = l.longValue();
        }
        service.logEvent(this.origin, this.eventName, this.params, this.autoLogging, this.fromApp, eventTimestamp);
    }
}
