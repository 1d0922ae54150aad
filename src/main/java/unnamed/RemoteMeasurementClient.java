package unnamed;

import android.content.ComponentName;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Client of the remote measurement service: the bound service (e, null when disconnected), the app
 * data and default event parameters it was given, and the app instance id it reported.
 */
public final class RemoteMeasurementClient extends MeasurementServiceHub.Component {
    public RemoteMeasurementService e;
    public MeasurementAppData appData;
    public Bundle defaultParameters;
    public long lastSentAt;
    public int resets;

    public RemoteMeasurementClient(Object owner) {
        super(owner);
    }

    /** The app data to send: the app's GMP id and whether measurement is enabled. */
    public MeasurementAppData F(boolean forceRefresh) {
        MeasurementServiceHub service = (MeasurementServiceHub) this.b;
        return new MeasurementAppData(service.o().C(), service.h());
    }

    /** Runs the action against the service. */
    public void I(Runnable action) {
        action.run();
    }

    /** Notes that something was sent to the service. */
    public void H() {
        this.lastSentAt = System.currentTimeMillis();
    }

    /** Clears the default event parameters. */
    public void K() {
        this.defaultParameters = null;
    }

    /** Forgets the app data (the GMP app id changed). */
    public void L() {
        this.appData = null;
        this.resets++;
    }

    /** Asks for the app instance id; the reference gets the stored one. */
    public void M(AtomicReference<String> instanceId) {
        instanceId.set(((MeasurementServiceHub) this.b).h.g.p());
    }

    /** The service component disconnected: the client drops the service. */
    public static void J(RemoteMeasurementClient client, ComponentName component) {
        client.e = null;
        MeasurementServiceHub service = (MeasurementServiceHub) client.b;
        service.j.m.b(component, "Disconnected from measurement service");
    }
}
