package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator of the back stack parcelables; kind selects the type (0: BackStackState). */
public final class BackStackStateCreator implements Parcelable.Creator {
    public final int kind;

    public BackStackStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BackStackState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new BackStackState[size];
    }
}
