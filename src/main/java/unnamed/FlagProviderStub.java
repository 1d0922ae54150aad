/*
 * Binder stub that unpacks incoming flag queries and hands them to FlagProviderImpl, which it
 * casts itself to, so any other subclass fails that cast. Code 1 passes a wrapped object for
 * initialization; codes 2 to 5 look up boolean, int, long and string flags, each reading a key, a
 * default and a trailing int, and reply with a no-exception header followed by the value.
 * Unrecognised codes return false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class FlagProviderStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        
        // Check if we should use superclass handling
        if (code <= 0xFFFFFF) {
            // Codes up to 0xFFFFFF (Binder's LAST_CALL_TRANSACTION) are user calls and must carry
            // this interface's token; higher system codes go to Binder first, and if unhandled
            // they reach the switch and end in default.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }

        FlagProviderImpl implementation = (FlagProviderImpl)this;
        switch (code) {
            case 1: // Basic initialization call
                implementation.init(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;

            case 2: // getBooleanFlag
                String booleanKey = data.readString();
                int parcelTag = StubBase.code;
                // Java evaluates arguments left to right, so the reads follow the caller's write
                // order: string key, default as an int where non-zero means true, then an int.
                boolean result = implementation.getBooleanFlagValue(
                    booleanKey,
                    data.readInt() != 0,
                    data.readInt()
                );
                reply.writeNoException();
                // Booleans are written back as int 1 or 0.
                reply.writeInt(result ? 1 : 0);
                break;

            case 3: // getIntFlag
                int intResult = implementation.getIntFlagValue(
                    data.readString(),
                    data.readInt(),
                    data.readInt()
                );
                reply.writeNoException();
                reply.writeInt(intResult);
                break;

            case 4: // getLongFlag
                // The long default takes eight bytes in the parcel, so the trailing int must be
                // read after it.
                long longResult = implementation.getLongFlagValue(
                    data.readString(),
                    data.readLong(),
                    data.readInt()
                );
                reply.writeNoException();
                reply.writeLong(longResult);
                break;

            case 5: // getStringFlag
                String stringResult = implementation.getStringFlagValue(
                    data.readString(),
                    data.readString(),
                    data.readInt()
                );
                reply.writeNoException();
                reply.writeString(stringResult);
                break;

            default:
                // Returning false tells Binder the code was not recognised.
                handled = false;
                break;
        }

        return handled;
    }
}
