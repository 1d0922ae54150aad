package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private Oj mViewBounds;

    public ViewBoundsAnimatorListener(Oj viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
