package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Redraws a view on every frame of a colour animation; mode names the animated view (2: FaceShape, 4: FaceShapeView). */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AnimatorUpdateHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 2:
            case 4:
                ((View) target).invalidate();
                break;
            default:
                break;
        }
    }
}
