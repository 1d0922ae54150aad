package unnamed;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A client of a Google Play services service: holds the service broker once bound, under lock, and
 * posts its connection events to handler, numbered by connection.
 */
public abstract class ServiceClient {
    public final Object lock = new Object();
    public final AtomicInteger connectionId = new AtomicInteger();
    public final Handler handler;
    public IServiceBroker service;

    public ServiceClient(Handler handler) {
        this.handler = handler;
    }

    /** Binding gave no binder: reports the connection of this client failed, the API being unavailable. */
    public static void handleNullBinder(ServiceClient client) {
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(4, client.connectionId.get(), ConnectionResult.API_UNAVAILABLE));
    }
}
