package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data read at a placement.
 */
public final class PlacementData implements Parcelable {

    public static final Parcelable.Creator<PlacementData> CREATOR = new ParcelableFactory(2);

    /**
     * Placement of the data.
     */
    public final BidiCodeSpec placement;

    /**
     * Extracted data.
     */
    public final String data;

    /**
     * Whether the data has been read.
     */
    public final boolean isRead;

    /**
     * Creates a {@link PlacementData}.
     * @param placement placement of the data.
     * @param data read data.
     * @param isRead whether the data has been read.
     */
    public PlacementData(BidiCodeSpec placement, String data, boolean isRead) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(data, "data");
        this.placement = placement;
        this.data = data;
        this.isRead = isRead;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlacementData)) {
            return false;
        }
        PlacementData placementData = (PlacementData) other;
        if (!Intrinsics.areEqual(placement, placementData.placement)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, placementData.data)) {
            return false;
        }
        return isRead == placementData.isRead;
    }

    /**
     * Generate hashcode.
     * @return {@link PlacementData} hashcode.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(isRead) + HashUtil.combineStringHash(data, placement.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "BidiCodeInfo(placement=" + placement + ", data=" + data + ", isRead=" + isRead + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        placement.writeToParcel(out, flags);
        out.writeString(data);
        out.writeInt(isRead ? 1 : 0);
    }
}
