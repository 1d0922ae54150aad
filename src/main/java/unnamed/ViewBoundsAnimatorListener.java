/*
 * Animator listener that keeps the AnimatedViewBounds given to its constructor in a private field.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private AnimatedViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(AnimatedViewBounds viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
