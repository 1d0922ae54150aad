package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Keeps a fragment in the state its fragment manager expects of it. */
public final class TransitionHolder {
    public final Fragment fragment;
    public final FragmentManager manager;

    public TransitionHolder(Fragment fragment, FragmentManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    /** Brings the fragment to its expected state by running the manager's pending transactions. */
    public void prepare() {
        manager.executePendingTransactions();
    }
}
