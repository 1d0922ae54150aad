package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The Google Play services service broker (com.google.android.gms.common.internal.IGmsServiceBroker), reached through its binder. */
public class IServiceBroker implements IInterface {
    public final IBinder remote;

    public IServiceBroker(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
