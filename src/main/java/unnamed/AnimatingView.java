package unnamed;

import android.animation.ValueAnimator;

/**
 * A scroller drawn over a list that fades in and out (RecyclerView's fast scroller, whose fields are
 * package-private there): animator runs its visibility between 0 and 1; animationState is 0 hidden,
 * 1 showing, 2 shown, 3 hiding.
 */
public final class AnimatingView {
    public int animationState;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
