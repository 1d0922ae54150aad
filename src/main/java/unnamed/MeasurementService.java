package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** The measurement (analytics) service that logged events are handed to. */
public interface MeasurementService {
    void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean fromApp, long timestamp) throws RemoteException;
}
