package unnamed;

import android.os.IBinder;

/** Proxy of a remote binder interface, by descriptor (kind 1: the account accessor). */
public final class PlayAccountAccessorProxy implements PlayAccountAccessor {
    public final IBinder binder;
    public final String descriptor;
    public final int kind;

    public PlayAccountAccessorProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
