/*
 * Binder stub that unmarshals incoming transactions and forwards them to the wrapped
 * EventCallback. Code 1 reads origin, name, bundle and timestamp in that order and delivers the
 * event; code 2 replies with the callback's identity hash; any other code returns false and is
 * left unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends BinderBase implements EventHandlerInterface {
    public final EventCallback eventHandler;

    public EventHandlerStub(EventCallback eventHandler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        this.eventHandler.onEvent(timestamp, bundle, origin, name);
    }

    @Override
    public final int getIdentityHash() {
        // Uses the wrapped callback's identity, so two stubs around the same callback report the
        // same value.
        return System.identityHashCode(this.eventHandler);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel reply) {
        if (i == 1) {
            // The read order must match the sender's write order exactly, or the fields are
            // misread.
            String origin = parcel.readString();
            String name = parcel.readString();
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            long readLong = parcel.readLong();
            ParcelUtils.checkEnd(parcel);
            onEvent(readLong, bundle, origin, name);
            // The no-exception header is written before any result, so for code 2 the int follows
            // it.
            reply.writeNoException();
            return true;
        } else if (i != 2) {
            return false;
        } else {
            int identityHash = getIdentityHash();
            reply.writeNoException();
            reply.writeInt(identityHash);
            return true;
        }
    }
}
