package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * Settles a bottom sheet to its target state: while the drag helper still moves the sheet it reposts
 * itself (DispatchRunnable mode 11) on the sheet view's next animation frame.
 */
public final class CallbackImpl {
    public final Object behavior;
    public final View view;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean posted;

    public CallbackImpl(Object behavior, View view, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    /** Keeps settling toward state; posts the settle pass unless one is already posted. */
    public void settleToState(int state) {
        this.targetState = state;
        if (!this.posted) {
            this.view.postOnAnimation(new DispatchRunnable(11, this));
            this.posted = true;
        }
    }
}
