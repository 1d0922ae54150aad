package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Receiver of a bundle from the measurement service (e.g. the session id). */
public interface a61 {
    void q(Bundle bundle) throws RemoteException;
}
