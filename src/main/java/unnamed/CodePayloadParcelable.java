/*
 * Parcelable carrying an integer code and a nested payload, written as one header-framed object
 * whose field 1 is the int and field 2 the payload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodePayloadParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<CodePayloadParcelable> CREATOR = new ParcelCreator(22);
    public final int code;
    public final Payload payload;

    public CodePayloadParcelable(int code, Payload payload) {
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelableField(parcel, 2, this.payload, i);
        // endObject must receive the value beginObject returned so that it closes the object
        // opened there.
        ParcelWriter.endObject(parcel, header);
    }
}
