package unnamed;

import java.util.ArrayList;

/** A fragment transaction on the back stack: its ops and the values saved with it in a BackStackState. */
public final class BackStackRecord {
    public final ArrayList mOps = new ArrayList();
    public boolean mAddToBackStack;
    public int mTransition;
    public String mName;
    public int mIndex;
    public int mBreadCrumbTitleRes;
    public CharSequence mBreadCrumbTitleText;
    public int mBreadCrumbShortTitleRes;
    public CharSequence mBreadCrumbShortTitleText;
    public ArrayList<String> mSharedElementSourceNames;
    public ArrayList<String> mSharedElementTargetNames;
    public boolean mReorderingAllowed;
}
