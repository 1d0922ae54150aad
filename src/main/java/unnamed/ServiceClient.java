package unnamed;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A client of a Google Play services service: holds the service broker once bound, under lock, and
 * posts its connection events to handler, numbered by connection; once connected, it tells its
 * connection listener, and a failed connection goes to its failure handler.
 */
public abstract class ServiceClient extends PendingOwner {
    public final Object lock = new Object();
    public final AtomicInteger connectionId = new AtomicInteger();
    public final Handler handler;
    public IServiceBroker service;
    public BaseGmsClient.BaseConnectionCallbacks connectionListener;
    public BaseGmsClient.BaseOnConnectionFailedListener failedHandler;
    public ConnectionResult pendingFailure;

    public ServiceClient(Handler handler) {
        this.handler = handler;
    }

    /** The interface descriptor of the service. */
    public abstract String getServiceDescriptor();

    /** The service interface reached through binder. */
    public abstract IInterface createServiceInterface(IBinder binder);

    /** Moves the client from state from to state to, connected to service; false, with nothing changed, when it is not in state from. */
    public static boolean replaceState(ServiceClient client, int from, int to, IInterface service) {
        synchronized (client) {
            if (client.connectionState != from) {
                return false;
            }
            client.updateState(to, service);
            return true;
        }
    }

    /** Binding gave no binder: reports the connection of this client failed, the API being unavailable. */
    public static void handleNullBinder(ServiceClient client) {
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(4, client.connectionId.get(), ConnectionResult.API_UNAVAILABLE));
    }
}
