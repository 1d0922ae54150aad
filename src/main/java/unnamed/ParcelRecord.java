package unnamed;

import android.os.Parcel;

/** ParcelableFactory's kind 1: a record read back from a parcel as the list of strings it holds. */
public final class ParcelRecord {
    public final java.util.ArrayList<String> values;

    public ParcelRecord(Parcel parcel) {
        this.values = parcel.createStringArrayList();
    }
}
