/*
 * Declares the calls made into the measurement service: one event log and five activity lifecycle
 * notices, each taking a timestamp. Every call may throw RemoteException, so callers must catch or
 * pass on that failure.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** The measurement (analytics) service that logged events are handed to. */
public interface MeasurementService {
    void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean fromApp, long timestamp) throws RemoteException;

    void onActivityStarted(WrappedObject activity, long timestamp) throws RemoteException;

    void onActivityResumed(WrappedObject activity, long timestamp) throws RemoteException;

    void onActivityPaused(WrappedObject activity, long timestamp) throws RemoteException;

    void onActivityStopped(WrappedObject activity, long timestamp) throws RemoteException;

    void onActivityDestroyed(WrappedObject activity, long timestamp) throws RemoteException;
}
