package unnamed;

import android.view.GestureDetector;
import android.widget.OverScroller;

/** State of a fling of a pannable container: the scroller that runs it, its gesture detector, its listener and the animator that applies each position. */
public final class FlingRunnable {
    /** Told when the fling ends. */
    public interface Listener {
        void onFinished(int state);
    }

    public final OverScroller scroller;
    public final Listener listener;
    public final GestureDetector detector;
    public final AnimatorSet animator;

    public FlingRunnable(OverScroller scroller, Listener listener, GestureDetector detector, AnimatorSet animator) {
        this.scroller = scroller;
        this.listener = listener;
        this.detector = detector;
        this.animator = animator;
    }
}
