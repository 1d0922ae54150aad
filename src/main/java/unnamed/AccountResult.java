/*
 * Carries a status code and an optional message across a Parcel in safe-parcel form. writeToParcel
 * emits field 1 as an int and field 2 as a string inside an object frame. CREATOR reads fields
 * back by id until the frame ends. Equality and hashing use both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Result of a connection to Google Play services: a status code and an optional message, written as a safe parcel. */
public final class AccountResult extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountResult> CREATOR = new Parcelable.Creator<AccountResult>() {
        @Override
        public AccountResult createFromParcel(Parcel parcel) {
            // Same layout as writeToParcel: fields 1 statusCode, 2 message.
            int end = ParcelWriter.readObjectEnd(parcel);
            // These defaults are kept when a field is missing from the parcel.
            int statusCode = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of the header carry the field id; a header whose low bits are 2
                // selects the message.
                switch (header & 65535) {
                    case 1:
                        statusCode = ParcelWriter.readInt(parcel, header);
                        break;
                    case 2:
                        message = ParcelWriter.readString(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped, so a parcel with extra fields still reads.
                        ParcelWriter.skipField(parcel, header);
                        break;
                }
            }
            // Leaves the position at the frame's end whatever the loop read, so the next reader
            // starts after this object.
            parcel.setDataPosition(end);
            return new AccountResult(statusCode, message);
        }

        @Override
        public AccountResult[] newArray(int size) {
            return new AccountResult[size];
        }
    };

    public final int statusCode;
    public final String message;

    public AccountResult(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountResult)) {
            return false;
        }
        AccountResult other = (AccountResult) obj;
        return statusCode == other.statusCode && ObjectUtils.equalsObjects(message, other.message);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashObjects(statusCode, message);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        // This is the header for field 1 with a size of 4, the bytes of the int written next.
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(statusCode);
        ParcelWriter.writeString(dest, 2, message);
        ParcelWriter.endObject(dest, start);
    }
}
