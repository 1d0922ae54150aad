package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A RecyclerView item animator that keeps the holders of its running change animations. */
public abstract class ChangeItemAnimator extends RecyclerView.ItemAnimator {
    public final ArrayList changeAnimations = new ArrayList();

    /** Tells the listeners that all animations are done once none is running any more. */
    public final void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
