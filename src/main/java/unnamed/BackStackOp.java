package unnamed;

import androidx.lifecycle.Lifecycle;

/** One op of a BackStackRecord: the command, its fragment, its animations and the fragment's max lifecycle states. */
public final class BackStackOp {
    public int cmd;
    public Fragment fragment;
    public boolean removed;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State oldMaxState;
    public Lifecycle.State curMaxState;
}
