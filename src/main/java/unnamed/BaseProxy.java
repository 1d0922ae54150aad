package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Client side of a binder interface: the remote binder, its interface descriptor and the transaction code used. */
public abstract class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public BaseProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
