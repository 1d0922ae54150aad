/*
 * Bridges Android service binding callbacks to a ServiceClient: a connect stores a broker
 * interface for the binder in client.service under client.lock and posts message 7 to the client's
 * handler, a disconnect clears that field and posts message 6, and a null binder goes to
 * ServiceClient.handleNullBinder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {

    public final ServiceClient client;
    public final int requestId;

    public GmsServiceConnection(ServiceClient client, int i) {
        this.client = client;
        this.requestId = i;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
        final ServiceClient client = this.client;
        if (iBinder == null) {
            ServiceClient.handleNullBinder(client);
            return;
        }
        synchronized (client.lock) {
            ServiceClient client2 = this.client;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A same-process IServiceBroker from queryLocalInterface is used directly; otherwise
            // the binder is wrapped in a new IServiceBroker proxy.
            client2.service = (queryLocalInterface == null || !(queryLocalInterface instanceof IServiceBroker)) ? new IServiceBroker(iBinder) : (IServiceBroker) queryLocalInterface;
        }
        ServiceClient client3 = this.client;
        int i = this.requestId;
        client3.getClass();
        ClientTask clientTask = new ClientTask(client3, 0);
        Handler handler = client3.handler;
        // Posted after the lock is released, with the request id as arg1, -1 as arg2 and the task
        // as obj.
        handler.sendMessage(handler.obtainMessage(7, i, -1, clientTask));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceClient client;
        synchronized (this.client.lock) {
            client = this.client;
            client.service = null;
        }
        Handler handler = client.handler;
        // Here arg2 is 1 and no task is attached.
        handler.sendMessage(handler.obtainMessage(6, this.requestId, 1));
    }
}
