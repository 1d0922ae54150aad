package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a Google Play services result, in the safe-parcel layout: its fields are kept as the
 * object block's content, written back unchanged.
 */
public class ResultItem extends SafeParcelableBase {
    public static final Parcelable.Creator<ResultItem> CREATOR = new Parcelable.Creator<ResultItem>() {
        @Override
        public ResultItem createFromParcel(Parcel parcel) {
            return new ResultItem(readBlock(parcel));
        }

        @Override
        public ResultItem[] newArray(int size) {
            return new ResultItem[size];
        }
    };

    public final byte[] content;

    public ResultItem(byte[] content) {
        this.content = content;
    }

    /** The content of the object block at the parcel's position; the position moves past it. */
    public static byte[] readBlock(Parcel parcel) {
        int end = ParcelWriter.readObjectEnd(parcel);
        int start = parcel.dataPosition();
        Parcel block = Parcel.obtain();
        try {
            block.appendFrom(parcel, start, end - start);
            parcel.setDataPosition(end);
            return block.marshall();
        } finally {
            block.recycle();
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        Parcel block = Parcel.obtain();
        try {
            block.unmarshall(content, 0, content.length);
            parcel.appendFrom(block, 0, block.dataSize());
        } finally {
            block.recycle();
        }
        ParcelWriter.endObject(parcel, start);
    }
}
