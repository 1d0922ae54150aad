/*
 * Handles a service binder delivered to a ServiceClient. shouldSkip returns true only when the
 * binder names the client's expected interface and the client's state can move to 4, and in that
 * case it reports the connection. onResult passes a connection failure to the client's failure
 * handler, if one is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceConnectionHandler extends PendingCallback {
    public final ServiceClient client;
    public final IBinder service;

    public ServiceConnectionHandler(ServiceClient serviceClient, int i, IBinder iBinder, Bundle bundle) {
        super(serviceClient, i, bundle);
        this.client = serviceClient;
        this.service = iBinder;
    }

    @Override
    public final void onResult(ConnectionResult failure) {
        BaseGmsClient.BaseOnConnectionFailedListener handler = this.client.failedHandler;
        if (handler != null) {
            handler.onConnectionFailed(failure);
        }
        System.currentTimeMillis();
    }

    @Override
    public final boolean shouldSkip() {
        IBinder iBinder = this.service;
        String interfaceDescriptor;
        try {
            Intrinsics.checkNotNull(iBinder);
            // A RemoteException while reading the descriptor yields false. A null binder is not
            // caught and throws from checkNotNull.
            interfaceDescriptor = iBinder.getInterfaceDescriptor();
        } catch (RemoteException unused) {
            return false;
        }
        ServiceClient serviceClient = this.client;
        if (!serviceClient.getServiceDescriptor().equals(interfaceDescriptor)) {
            return false;
        }
        IInterface serviceInterface = serviceClient.createServiceInterface(iBinder);
        if (serviceInterface != null) {
            // The state moves to 4 only from 2 or, failing that, from 3. From any other state the
            // new interface goes unused and the method returns false.
            if (ServiceClient.replaceState(serviceClient, 2, 4, serviceInterface) || ServiceClient.replaceState(serviceClient, 3, 4, serviceInterface)) {
                // On success the pending failure is cleared, then the listener, if present, is
                // told of the connection with a null bundle.
                serviceClient.pendingFailure = null;
                BaseGmsClient.BaseConnectionCallbacks connectionListener = serviceClient.connectionListener;
                if (connectionListener != null) {
                    connectionListener.onConnected(null);
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
