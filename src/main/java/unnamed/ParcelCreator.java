/*
 * Reads a ParcelableEntry back from the safe-parcel layout when kind is 23, walking field headers
 * up to the object's end with ParcelWriter's helpers. Any other kind yields null from
 * createFromParcel and a plain Object array from newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by several parcelables; kind selects the type (23: ParcelableEntry).
 * ParcelableFactory creates the kinds it folds (1: StringListParcelable, 2: PlacementData).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 23: {
                // Safe-parcel layout of ParcelableEntry.writeToParcel: fields 1 title, 2 subtitle, 3 version.
                int end = ParcelWriter.readObjectEnd(parcel);
                // Fields absent from the parcel keep these defaults, so a missing title or
                // subtitle stays null and a missing version is 0.
                String title = null;
                String subtitle = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of a header are the field id; the upper half holds the size,
                    // or the marker that an int size follows.
                    switch (header & 65535) {
                        case 1:
                            title = ParcelWriter.readString(parcel, header);
                            break;
                        case 2:
                            subtitle = ParcelWriter.readString(parcel, header);
                            break;
                        case 3:
                            version = ParcelWriter.readInt(parcel, header);
                            break;
                        default:
                            // Other ids are stepped over by their size, so they do not stop the
                            // loop.
                            ParcelWriter.skipField(parcel, header);
                            break;
                    }
                }
                // Jumping to end leaves the position after this object even if a field was read
                // short.
                parcel.setDataPosition(end);
                return new ParcelableEntry(title, subtitle, version);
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
                return new ParcelableEntry[size];
            default:
                return new Object[size];
        }
    }
}
