package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The metadata of a frame handed to a face detector across a binder, in the safe-parcel layout, kept like a ResultItem. */
public final class FrameMetadataParcel extends ResultItem {
    public static final Parcelable.Creator<FrameMetadataParcel> CREATOR = new Parcelable.Creator<FrameMetadataParcel>() {
        @Override
        public FrameMetadataParcel createFromParcel(Parcel parcel) {
            return new FrameMetadataParcel(readBlock(parcel));
        }

        @Override
        public FrameMetadataParcel[] newArray(int size) {
            return new FrameMetadataParcel[size];
        }
    };

    public FrameMetadataParcel(byte[] content) {
        super(content);
    }
}
