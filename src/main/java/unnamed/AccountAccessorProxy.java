package unnamed;

import android.os.IBinder;

/** Proxy of a remote account accessor: calls go to the remote binder under the interface descriptor. */
public final class AccountAccessorProxy implements AccountAccessor {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
