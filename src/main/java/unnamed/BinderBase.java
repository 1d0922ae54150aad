package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of the Google Play services binder stubs: attaches itself under its interface descriptor and hands checked transactions to onTransact(code, data, reply). */
public abstract class BinderBase extends Binder implements IInterface {
    public BinderBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions (ping, dump...), left to Binder.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }

    /** Serves one transaction of the interface; false when the code is not one of its calls. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
