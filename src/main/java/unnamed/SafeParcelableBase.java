package unnamed;

import android.os.Parcelable;

/** Base of the parcelables written in the safe-parcel layout (field headers in one object block): no special contents. */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
