package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The payload of a Google Play services result, in the safe-parcel layout, kept like a ResultItem. */
public final class ResultPayload extends ResultItem {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new Parcelable.Creator<ResultPayload>() {
        @Override
        public ResultPayload createFromParcel(Parcel parcel) {
            return new ResultPayload(readBlock(parcel));
        }

        @Override
        public ResultPayload[] newArray(int size) {
            return new ResultPayload[size];
        }
    };

    public ResultPayload(byte[] content) {
        super(content);
    }
}
