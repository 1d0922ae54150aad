/*
 * Builds parcelables from a Parcel by kind. For 23 it reads an AccountAccessRequest field by field
 * from a safe-parcel block and keeps defaults for absent fields. newArray returns a typed array
 * for 23 and a plain Object array for any other kind.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator shared by several safe parcelables; kind selects the type (23: AccountAccessRequest). */
public final class CreatorGroup implements Parcelable.Creator {
    public final int kind;

    public CreatorGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 23: {
                // Safe-parcel layout of AccountAccessRequest.writeToParcel: fields 1 version, 2 accountBinder,
                // 3 account, 4 retry, 5 verbose.
                int end = ParcelWriter.readObjectEnd(parcel);
                // Defaults kept for any field id that the block does not contain.
                int version = 0;
                IBinder accountBinder = null;
                AccountResult account = null;
                boolean retry = false;
                boolean verbose = false;
                // end is the block's end offset; fields may come in any order until then.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of the header pick the field id; the read helpers take the
                    // whole header to find the field's length.
                    switch (header & 65535) {
                        case 1:
                            version = ParcelWriter.readInt(parcel, header);
                            break;
                        case 2:
                            accountBinder = ParcelWriter.readIBinder(parcel, header);
                            break;
                        case 3:
                            account = (AccountResult) ParcelWriter.readParcelable(parcel, header, AccountResult.CREATOR);
                            break;
                        case 4:
                            retry = ParcelWriter.readInt(parcel, header) != 0;
                            break;
                        case 5:
                            verbose = ParcelWriter.readInt(parcel, header) != 0;
                            break;
                        default:
                            // Unknown ids are skipped by their length, so extra fields do not stop
                            // the read.
                            ParcelWriter.skipField(parcel, header);
                            break;
                    }
                }
                // Moves exactly to the end of the block, so the next object is read from the right
                // place.
                parcel.setDataPosition(end);
                return new AccountAccessRequest(version, accountBinder, account, retry, verbose);
            }
            default:
                // kinds of parcelables not built in this module read nothing
                return null;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 23:
                return new AccountAccessRequest[size];
            default:
                return new Object[size];
        }
    }
}
