package unnamed;

import android.os.RemoteException;

/** The remote measurement service (binder interface). */
public interface RemoteMeasurementService {
    /** Sends the current screen (id, name, class) of the app package. */
    void e(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
