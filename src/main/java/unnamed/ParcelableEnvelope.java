package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes field 1 as a 4-byte int, then fields 2 and 3 as parcelables, all inside the block opened
 * by beginObject.
 */
public final class ParcelableEnvelope extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableEnvelope> CREATOR = new ParcelableCreator(23);
    public final int versionCode;
    public final AccountResult payload;
    public final AccountAccessRequest metadata;

    public ParcelableEnvelope(int i, AccountResult parcelablePayload, AccountAccessRequest accountAccessRequest) {
        this.versionCode = i;
        this.payload = parcelablePayload;
        this.metadata = accountAccessRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // endObject closes the block at headerPosition, so it must come after every field is
        // written.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeParcelableField(parcel, 2, this.payload, i);
        ParcelWriter.writeParcelableField(parcel, 3, this.metadata, i);
        ParcelWriter.endObject(parcel, headerPosition);
    }
}
