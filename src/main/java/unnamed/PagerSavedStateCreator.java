/*
 * Rebuilds PagerSavedState objects from a parcel and makes arrays of them. The class loader is
 * passed along when the platform supplies one. The kind field is stored but never read here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator of PagerSavedState; kind is the creator slot callers pass. */
public final class PagerSavedStateCreator implements Parcelable.ClassLoaderCreator<PagerSavedState> {
    public final int kind;

    public PagerSavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public PagerSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new PagerSavedState(source, loader);
    }

    @Override
    public PagerSavedState createFromParcel(Parcel source) {
        // Without a loader, PagerSavedState's constructor gets null.
        return new PagerSavedState(source, null);
    }

    @Override
    public PagerSavedState[] newArray(int size) {
        return new PagerSavedState[size];
    }
}
