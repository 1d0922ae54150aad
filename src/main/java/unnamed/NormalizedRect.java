/*
 * Immutable four-float rectangle that crosses Android component boundaries as a Parcelable.
 * writeToParcel writes x, y, w and h in that order, and CREATOR reads them back in the same order.
 * equals and hashCode use the same four fields, so a rectangle that goes through a parcel and back
 * still equals the original.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A rectangle in coordinates relative to the image size (0..1). */
public final class NormalizedRect implements Parcelable {
    public static final Parcelable.Creator<NormalizedRect> CREATOR = new Parcelable.Creator<NormalizedRect>() {
        @Override
        public NormalizedRect createFromParcel(Parcel parcel) {
            // The four readFloat calls run left to right and must match the write order x, y, w,
            // h; reordering either side swaps fields without any error.
            return new NormalizedRect(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public NormalizedRect[] newArray(int size) {
            return new NormalizedRect[size];
        }
    };

    public final float x;
    public final float y;
    public final float w;
    public final float h;

    public NormalizedRect(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(x);
        out.writeFloat(y);
        out.writeFloat(w);
        out.writeFloat(h);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalizedRect)) {
            return false;
        }
        NormalizedRect rect = (NormalizedRect) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(x, rect.x) == 0 && Float.compare(y, rect.y) == 0
                && Float.compare(w, rect.w) == 0 && Float.compare(h, rect.h) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Float.hashCode(w)) * 31 + Float.hashCode(h);
    }

    @Override
    public String toString() {
        return "NormalizedRect(x=" + x + ", y=" + y + ", w=" + w + ", h=" + h + ")";
    }
}
