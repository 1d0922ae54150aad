package unnamed;

import android.os.RemoteException;

import java.util.List;

/**
 * The measurement remote service as its client calls it (BackgroundTask, ServiceTask); the binder of
 * the bound service hands it in.
 */
public interface EventPacker {
    /** The event, bundled for the app, as bytes. */
    byte[] pack(EventRecord event, String appId) throws RemoteException;

    /** The values stored under the two names for the request's app. */
    List query(String first, String second, RequestResult request) throws RemoteException;
}
