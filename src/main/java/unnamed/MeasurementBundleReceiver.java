package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Receiver of a bundle from the measurement service (e.g. the session id). */
public interface MeasurementBundleReceiver {
    void q(Bundle bundle) throws RemoteException;
}
