/*
 * One Parcelable creator serving seven parcelable types, selected by kind. Values of 6 and above,
 * and negatives, fall to the ScoresHolder case. createFromParcel must read fields in exactly the
 * order the matching type writes them, or later values are misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // Reads two ints in order, first then second.
                return IntPair.of(parcel.readInt(), parcel.readInt());
            case 1:
                return new StringListParcelable(parcel);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested BidiCodeSpec is read first, then a string, then an int where any
                // non-zero value means true.
                return new PlacementData(BidiCodeSpec.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested NormalizedRect is read first, followed by two ints.
                return new BidiCodeSpec(NormalizedRect.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads four floats in order.
                return new NormalizedRect(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                ArrayList<String> createStringArrayList3 = parcel.createStringArrayList();
                int readInt = parcel.readInt();
                // The list of ints is prefixed by its count. A count of 0 gives an empty list, and
                // a negative count makes the ArrayList constructor throw IllegalArgumentException.
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(Integer.valueOf(parcel.readInt()));
                }
                return new AvailableDocumentType(readString, readString2, readString3, createStringArrayList, createStringArrayList2, readString4, readString5, readString6, createStringArrayList3, arrayList);
            default:
                // The two string fields are read in order, and either may be null.
                ScoresHolder scoresHolder = new ScoresHolder();
                scoresHolder.first = null;
                scoresHolder.second = null;
                scoresHolder.first = parcel.readString();
                scoresHolder.second = parcel.readString();
                return scoresHolder;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the type that matches kind, using the same mapping as
        // createFromParcel.
        switch (kind) {
            case 0:
                return new IntPair[i];
            case 1:
                return new StringListParcelable[i];
            case 2:
                return new PlacementData[i];
            case 3:
                return new BidiCodeSpec[i];
            case 4:
                return new NormalizedRect[i];
            case 5:
                return new AvailableDocumentType[i];
            default:
                return new ScoresHolder[i];
        }
    }
}
