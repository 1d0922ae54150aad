/*
 * Parcelable value that carries a code's placement between components; writeToParcel and CREATOR
 * must agree on the order region, type index, face, and equals, hashCode and toString cover the
 * same three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Where a two-dimensional code sits on a document: its region, its type (index into BidiCodeType) and the document face (0 obverse, 1 reverse). */
public final class BidiCodeSpec implements Parcelable {
    public static final Parcelable.Creator<BidiCodeSpec> CREATOR = new Parcelable.Creator<BidiCodeSpec>() {
        @Override
        public BidiCodeSpec createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the region is read before the two ints,
            // matching the order writeToParcel writes them.
            return new BidiCodeSpec(NormalizedRect.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt());
        }

        @Override
        public BidiCodeSpec[] newArray(int size) {
            return new BidiCodeSpec[size];
        }
    };

    public final NormalizedRect region;
    public final int typeIndex;
    public final int face;

    public BidiCodeSpec(NormalizedRect region, int typeIndex, int face) {
        this.region = region;
        this.typeIndex = typeIndex;
        this.face = face;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The region's own fields come first; any field added here needs the same change in
        // createFromParcel.
        region.writeToParcel(out, flags);
        out.writeInt(typeIndex);
        out.writeInt(face);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiCodeSpec)) {
            return false;
        }
        BidiCodeSpec spec = (BidiCodeSpec) other;
        return region.equals(spec.region) && typeIndex == spec.typeIndex && face == spec.face;
    }

    @Override
    public int hashCode() {
        // Example: region hash 1, type 2, face 1 gives (1*31+2)*31+1 = 1024.
        return (region.hashCode() * 31 + typeIndex) * 31 + face;
    }

    @Override
    public String toString() {
        return "BidiCodePlacement(region=" + region + ", type=" + typeIndex + ", face=" + face + ")";
    }
}
