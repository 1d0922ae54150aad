/*
 * Parcelable holding a string list and a list of back-stack states, read from a parcel in the
 * constructor and written back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListParcelable implements Parcelable {
    /**
     * Factory used by Android to rebuild instances from a parcel.
     */
    public static final Creator<StringListParcelable> CREATOR = new ParcelableFactory(1);
    public final ArrayList stringList;
    public final ArrayList parcelables;

    /**
     * Read order must match writeToParcel: strings first, then typed records.
     */
    public StringListParcelable(Parcel parcel) {
        this.stringList = parcel.createStringArrayList();
        this.parcelables = parcel.createTypedArrayList(BackStackState.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.stringList);
        parcel.writeTypedList(this.parcelables);
    }
}
