/*
 * Saved view state that carries a sparse array of int keys to Parcelables after the superclass
 * state. The parcel layout is the superclass state, then the entry count, then the key array, then
 * the value array. The reading constructor must consume the fields in exactly the order
 * writeToParcel writes them.
 */
package unnamed;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends AbsSavedState {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new SavedStateCreator(3);
    /**
     * Stays null when the state comes from the Parcelable constructor; writeToParcel treats null
     * as zero entries.
     */
    public SparseArray entries;

    public ParcelableSparseArray(Parcelable parcelable) {
        super(parcelable);
    }

    public ParcelableSparseArray(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] parcelables = parcel.readParcelableArray(classLoader);
        this.entries = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            // keyAt returns keys in ascending order when writing, so append receives increasing
            // keys on the read side.
            this.entries.append(keys[i], parcelables[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        SparseArray sparseArray = this.entries;
        // For example, entries {3→a, 7→b} are written as 2, [3, 7], [a, b]; null entries are
        // written as 0 with two empty arrays.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            keys[i2] = this.entries.keyAt(i2);
            values[i2] = (Parcelable) this.entries.valueAt(i2);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, i);
    }
}
