/*
 * Binder stub that receives result callbacks; only code 1 is served, passing the parcelled Status
 * to the callback of StatusResultStub, which it casts itself to. Codes 2 to 9 read their arguments
 * and then throw UnsupportedOperationException, and any other code returns false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class ResultStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;

        // Handle special transaction commands
        if (code > 0xFFFFFF) {
            // System codes above 0xFFFFFF go to Binder's own handling first; unhandled ones reach
            // the switch and end in default.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes must start with this interface's token, or enforceInterface throws
            // SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }

        switch (code) {
            case 1:
                // Nothing is written to reply, so the caller receives no payload back.
                Status status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
                ((StatusResultStub) this).callback.onResult(status);
                break;

            case 2: // Unsupported operation
                // Each unsupported code still reads its arguments in the order they were written
                // before throwing, and the exception leaves through onTransact.
                status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
                throw new UnsupportedOperationException();

            case 3: // Unsupported operation
                status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
                data.readLong();
                throw new UnsupportedOperationException();

            case 4: // Unsupported operation
                status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
                throw new UnsupportedOperationException();

            case 5: // Unsupported operation
                status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
                data.readLong();
                throw new UnsupportedOperationException();

            case 6: // Unsupported operation
                status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
                // The typed array is built element by element with ResultItem.CREATOR.
                ResultItem[] dataInfos = data.createTypedArray(ResultItem.CREATOR);
                throw new UnsupportedOperationException();

            case 7: // Unsupported operation
                // Code 7 is the only one whose first argument is a DataHolder rather than a
                // Status.
                DataHolder dataHolder = (DataHolder)ParcelUtils.readParcelable(data, DataHolder.CREATOR);
                throw new UnsupportedOperationException();

            case 8: // Unsupported operation
                status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
                ResultPayload payload = (ResultPayload)ParcelUtils.readParcelable(data, ResultPayload.CREATOR);
                throw new UnsupportedOperationException();

            case 9: // Unsupported operation
                status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
                payload = (ResultPayload)ParcelUtils.readParcelable(data, ResultPayload.CREATOR);
                throw new UnsupportedOperationException();

            default:
                // false tells the caller the code was not recognised.
                handled = false;
                break;
        }

        return handled;
    }
}
