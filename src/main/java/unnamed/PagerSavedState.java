/*
 * Saved view state that stores a position and an expanded flag after the superclass's state, and
 * restores them from a Parcel in the same order.
 */
package unnamed;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends AbsSavedState {
   public static final Parcelable.Creator<PagerSavedState> CREATOR = new PagerSavedStateCreator(1);
   public int position;
   public boolean isExpanded;

   public PagerSavedState(Parcel parcel, ClassLoader loader) {
      // Reads must follow the write order exactly: superclass state, position, then the flag.
      super(parcel, loader);
      this.position = parcel.readInt();
      this.isExpanded = parcel.readInt() != 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.position);
      // The boolean travels as 1 or 0 and is restored as true for any non-zero value.
      parcel.writeInt(this.isExpanded ? 1 : 0);
   }

   public PagerSavedState(Parcelable superState) {
      super(superState);
   }
}
