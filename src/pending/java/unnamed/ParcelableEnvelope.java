package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes field 1 as a 4-byte int, then fields 2 and 3 as parcelables, all inside the block opened
 * by beginHeader.
 */
public final class ParcelableEnvelope extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEnvelope> CREATOR = new ParcelableCreator(23);
    public final int versionCode;
    public final ParcelablePayload payload;
    public final AccountAccessRequest metadata;

    public ParcelableEnvelope(int i, ParcelablePayload parcelablePayload, AccountAccessRequest accountAccessRequest) {
        this.versionCode = i;
        this.payload = parcelablePayload;
        this.metadata = accountAccessRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader closes the block at headerPosition, so it must come after every field is
        // written.
        int headerPosition = ColorAdaptationData.beginHeader(parcel, 20293);
        ColorAdaptationData.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ColorAdaptationData.writeParcelable(parcel, 2, this.payload, i);
        ColorAdaptationData.writeParcelable(parcel, 3, this.metadata, i);
        ColorAdaptationData.finishHeader(parcel, headerPosition);
    }
}
