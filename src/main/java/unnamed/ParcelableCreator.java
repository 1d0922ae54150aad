/*
 * Rebuilds a ParcelableEnvelope from the safe-parcel layout whatever the kind: a version code plus
 * nested AccountResult and AccountAccessRequest parcelables, each made by its own CREATOR within
 * its field's bounds. newArray likewise always gives ParcelableEnvelope arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator of the sign-in envelopes; kind selects the type (23: ParcelableEnvelope). */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Safe-parcel layout of ParcelableEnvelope.writeToParcel: fields 1 versionCode, 2 payload, 3 metadata.
        int end = ParcelWriter.readObjectEnd(parcel);
        int versionCode = 0;
        // Nested fields left out of the parcel stay null, as does a field whose size is zero.
        AccountResult payload = null;
        AccountAccessRequest metadata = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 65535) {
                case 1:
                    versionCode = ParcelWriter.readInt(parcel, header);
                    break;
                case 2:
                    payload = (AccountResult) ParcelWriter.readParcelable(parcel, header, AccountResult.CREATOR);
                    break;
                case 3:
                    metadata = (AccountAccessRequest) ParcelWriter.readParcelable(parcel, header, AccountAccessRequest.CREATOR);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                    break;
            }
        }
        // Setting the position to end skips anything after the last field read, so the next reader
        // starts after this envelope.
        parcel.setDataPosition(end);
        return new ParcelableEnvelope(versionCode, payload, metadata);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableEnvelope[size];
    }
}
