package unnamed;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Type 0 resets an AnimatingView. Any other type asks for a new span assignment on a StaggeredGridLayoutManager.
 */
public final class DeferredAction implements Runnable {
    public final int type;
    public final Object target;

    public DeferredAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // Animates the value back to zero unless that is already running
                int state = ((AnimatingView) target).animationState;
                ValueAnimator valueAnimator = ((AnimatingView) target).animator;
                // In state 1 the running animator is cancelled before restarting. State 2 restarts
                // directly. Every other state, including 3, does nothing.
                if (state != 1) {
                    if (state != 2) {
                        break;
                    }
                } else {
                    valueAnimator.cancel();
                }
                ((AnimatingView) target).animationState = 3;
                // The animator must be producing Float values. The animation runs from the current
                // value to 0 over 500 ms.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            default:
                ((StaggeredGridLayoutManager) target).invalidateSpanAssignments();
                break;
        }
    }
}
