package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator shared by several parcelables; kind selects the type (2: PlacementData). */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                // Same order as PlacementData.writeToParcel: placement, data, isRead.
                return new PlacementData(BidiCodeSpec.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0);
            default:
                // kinds of parcelables not built in this module read nothing
                return null;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new PlacementData[size];
            default:
                return new Object[size];
        }
    }
}
