package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

/** Runs the fragment transitions of a container to their end. */
public final class TransitionRunner {
    public final ViewGroup container;
    public final FragmentManager manager;

    private TransitionRunner(ViewGroup container, FragmentManager manager) {
        this.container = container;
        this.manager = manager;
    }

    public static TransitionRunner create(ViewGroup container, FragmentManager manager) {
        return new TransitionRunner(container, manager);
    }

    /** Ends the animations of the container's views and completes the pending fragment operations. */
    public void start() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.clearAnimation();
        }
        manager.executePendingTransactions();
    }
}
