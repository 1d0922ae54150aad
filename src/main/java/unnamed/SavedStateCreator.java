/*
 * Rebuilds ParcelableSparseArray instances from parcels for Android's parcel machinery, passing
 * along a class loader when the caller supplies one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator of ParcelableSparseArray; kind is the creator slot callers pass. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ParcelableSparseArray> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableSparseArray createFromParcel(Parcel source, ClassLoader loader) {
        return new ParcelableSparseArray(source, loader);
    }

    @Override
    public ParcelableSparseArray createFromParcel(Parcel source) {
        // With no loader given, null is passed to the ParcelableSparseArray constructor.
        return new ParcelableSparseArray(source, null);
    }

    @Override
    public ParcelableSparseArray[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
        // typed array reads.
        return new ParcelableSparseArray[size];
    }
}
