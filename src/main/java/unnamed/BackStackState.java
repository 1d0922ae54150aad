/*
 * Flattens a fragment back-stack record into a Parcelable snapshot and restores it from a Parcel.
 * The record constructor copies each op into parallel per-op arrays and copies the record's other
 * members into final fields. writeToParcel and the Parcel constructor then move those fields in
 * one fixed order, so adding or reordering a field means changing both methods together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances when unparcelling.
     */
    public static final Parcelable.Creator<BackStackState> CREATOR = new BackStackStateCreator(0);
    public final boolean addToBackStack;
    public final int breadCrumbShortTitle;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbTitle;
    public final int breadCrumbTitleRes;
    public final String name;
    /**
     * Holds six ints per op, in this order: cmd, removed as 1 or 0, enterAnim, exitAnim,
     * popEnterAnim and popExitAnim. Op i starts at index 6*i, so op 2 fills indices 12 to 17.
     */
    public final int[] opCodes;
    /**
     * Holds one entry per op: the mWho of the op's fragment, or null when the op has no fragment.
     */
    public final ArrayList<String> opNames;
    /**
     * Holds the ordinal of oldMaxState for each op, and opFlags holds the ordinal of curMaxState.
     * Both depend on the enum's declaration order staying the same.
     */
    public final int[] opCommandTypes;
    public final int[] opFlags;
    public final ArrayList<String> reorderingAllowed;
    public final CharSequence sharedElementNames;
    public final ArrayList<String> sharedElementTargets;
    public final int transitionId;

    /**
     * Throws IllegalStateException unless the record is marked for the back stack. Ops are copied
     * in list order, so index i in the per-op arrays and position 6*i in opCodes describe the same
     * op.
     */
    public BackStackState(BackStackRecord backStackRecord) {
        int size = backStackRecord.mOps.size();
        this.opCodes = new int[size * 6];
        if (!backStackRecord.mAddToBackStack) {
            throw new IllegalStateException("Not on back stack");
        }
        this.opNames = new ArrayList(size);
        this.opCommandTypes = new int[size];
        this.opFlags = new int[size];
        int pos = 0;
        // pos advances by six on each pass, which keeps opCodes aligned with i; with 3 ops it ends
        // at 18, the array length.
        for (int i = 0; i < size; i++) {
            BackStackOp backStackOp = (BackStackOp) backStackRecord.mOps.get(i);
            int i2 = pos + 1;
            this.opCodes[pos] = backStackOp.cmd;
            Fragment fragment = backStackOp.fragment;
            this.opNames.add(fragment != null ? fragment.mWho : null);
            int[] iArr = this.opCodes;
            iArr[i2] = backStackOp.removed ? 1 : 0;
            iArr[pos + 2] = backStackOp.enterAnim;
            iArr[pos + 3] = backStackOp.exitAnim;
            int i3 = pos + 5;
            iArr[pos + 4] = backStackOp.popEnterAnim;
            pos += 6;
            iArr[i3] = backStackOp.popExitAnim;
            this.opCommandTypes[i] = backStackOp.oldMaxState.ordinal();
            this.opFlags[i] = backStackOp.curMaxState.ordinal();
        }
        // Scalar members are copied as they are. The CharSequence and ArrayList members are stored
        // by reference, so later changes to those lists in the record also show here.
        this.transitionId = backStackRecord.mTransition;
        this.name = backStackRecord.mName;
        this.breadCrumbTitleRes = backStackRecord.mIndex;
        this.breadCrumbShortTitleRes = backStackRecord.mBreadCrumbTitleRes;
        this.breadCrumbTitle = backStackRecord.mBreadCrumbTitleText;
        this.breadCrumbShortTitle = backStackRecord.mBreadCrumbShortTitleRes;
        this.sharedElementNames = backStackRecord.mBreadCrumbShortTitleText;
        this.sharedElementTargets = backStackRecord.mSharedElementSourceNames;
        this.reorderingAllowed = backStackRecord.mSharedElementTargetNames;
        this.addToBackStack = backStackRecord.mReorderingAllowed;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A mismatch would shift
     * every later read onto the wrong value.
     */
    public BackStackState(Parcel parcel) {
        this.opCodes = parcel.createIntArray();
        this.opNames = parcel.createStringArrayList();
        this.opCommandTypes = parcel.createIntArray();
        this.opFlags = parcel.createIntArray();
        this.transitionId = parcel.readInt();
        this.name = parcel.readString();
        this.breadCrumbTitleRes = parcel.readInt();
        this.breadCrumbShortTitleRes = parcel.readInt();
        // CharSequence values go through TextUtils so that styled text survives, matching the
        // TextUtils.writeToParcel calls in writeToParcel.
        Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        this.breadCrumbTitle = creator.createFromParcel(parcel);
        this.breadCrumbShortTitle = parcel.readInt();
        this.sharedElementNames = creator.createFromParcel(parcel);
        this.sharedElementTargets = parcel.createStringArrayList();
        this.reorderingAllowed = parcel.createStringArrayList();
        // The boolean travels as an int, and any nonzero value is read as true.
        this.addToBackStack = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeIntArray(this.opCodes);
        parcel.writeStringList(this.opNames);
        parcel.writeIntArray(this.opCommandTypes);
        parcel.writeIntArray(this.opFlags);
        parcel.writeInt(this.transitionId);
        parcel.writeString(this.name);
        parcel.writeInt(this.breadCrumbTitleRes);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
        parcel.writeInt(this.breadCrumbShortTitle);
        TextUtils.writeToParcel(this.sharedElementNames, parcel, 0);
        parcel.writeStringList(this.sharedElementTargets);
        parcel.writeStringList(this.reorderingAllowed);
        parcel.writeInt(this.addToBackStack ? 1 : 0);
    }
}
