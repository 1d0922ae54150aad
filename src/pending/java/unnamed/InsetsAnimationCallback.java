package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class InsetsAnimationCallback implements View.OnApplyWindowInsetsListener {
    /**
     * Host passed in by the creator; it is kept here and not used by the listener code in this
     * class.
     */
    public final InsetsHost callback;
    public InsetsCompat lastInsets;

    public InsetsAnimationCallback(View view, InsetsHost callback) {
        this.callback = callback;
        InsetsCompat rootInsets = ViewCompatUtils.rootInsets(view);
        InsetsCompat compat = null;
        if (rootInsets != null) {
            int i2 = Build.VERSION.SDK_INT;
            // The starting insets are rebuilt through the builder for the running API level: 30
            // and up, 29, or a reflective fallback below that.
            compat = (i2 >= 30 ? new InsetsBuilderApi30(rootInsets) : i2 >= 29 ? new InsetsBuilderApi29(rootInsets) : new ReflectiveInsetsCompat(rootInsets)).build();
        }
        this.lastInsets = compat;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // A view that is not laid out yet has nothing on screen to animate, so it only records the
        // insets.
        if (!view.isLaidOut()) {
            this.lastInsets = InsetsCompat.toCompat(view, windowInsets);
            return InsetsAnimationDispatch.forwardInsets(view, windowInsets);
        }
        InsetsCompat newInsets = InsetsCompat.toCompat(view, windowInsets);
        // Falls back to the view's current root insets when nothing was recorded. If that is also
        // missing, the new insets become the baseline and no animation runs.
        if (this.lastInsets == null) {
            this.lastInsets = ViewCompatUtils.rootInsets(view);
        }
        if (this.lastInsets == null) {
            this.lastInsets = newInsets;
            return InsetsAnimationDispatch.forwardInsets(view, windowInsets);
        }
        InsetsHost host = InsetsAnimationDispatch.findCallback(view);
        // Insets that a host has already dispatched are forwarded without animating them a second
        // time.
        if (host != null && Objects.equals(host.dispatchedInsets, windowInsets)) {
            return InsetsAnimationDispatch.forwardInsets(view, windowInsets);
        }
        InsetsCompat insetsCompat = this.lastInsets;
        int i = 0;
        // collect every inset type (bit mask up to 256) whose value changed
        for (int i2 = 1; i2 <= 256; i2 <<= 1) {
            if (!newInsets.impl.getInsets(i2).equals(insetsCompat.impl.getInsets(i2))) {
                i |= i2;
            }
        }
        // With no changed type there is nothing to animate.
        if (i == 0) {
            return InsetsAnimationDispatch.forwardInsets(view, windowInsets);
        }
        InsetsCompat insetsCompat2 = this.lastInsets;
        // When bit 8 changed, its bottom inset picks the interpolator: growing uses the show
        // interpolator and shrinking uses the hide one. Otherwise the default is used.
        Interpolator interpolator = (i & 8) != 0 ? newInsets.impl.getInsets(8).bottom > insetsCompat2.impl.getInsets(8).bottom ? InsetsAnimationDispatch.IME_SHOW_INTERPOLATOR : InsetsAnimationDispatch.IME_HIDE_INTERPOLATOR : InsetsAnimationDispatch.DEFAULT_INTERPOLATOR;
        // Each animation runs for 160 ms and starts at fraction 0.
        AnimationState animationState = new AnimationState(i, interpolator, 160L);
        animationState.impl.setFraction(0.0f);
        ValueAnimator duration = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f}).setDuration(animationState.impl.getDurationMillis());
        InsetsCompatBuilder insetsCompatBuilder = newInsets.impl;
        Insets2 newPart = insetsCompatBuilder.getInsets(i);
        InsetsCompatBuilder insetsCompatBuilder3 = insetsCompat2.impl;
        Insets2 oldPart = insetsCompatBuilder3.getInsets(i);
        // Bounds take the smaller and larger value on each side. An old bottom of 0 and a new
        // bottom of 300 give a lower bottom of 0 and an upper bottom of 300.
        Insets2 lower = Insets2.of(Math.min(newPart.left, oldPart.left), Math.min(newPart.top, oldPart.top), Math.min(newPart.right, oldPart.right), Math.min(newPart.bottom, oldPart.bottom));
        InsetsCompat insetsCompat3 = newInsets;
        BoundsCompat boundsCompat = new BoundsCompat(lower, 3, Insets2.of(Math.max(newPart.left, oldPart.left), Math.max(newPart.top, oldPart.top), Math.max(newPart.right, oldPart.right), Math.max(newPart.bottom, oldPart.bottom)));
        // Prepare is dispatched now, before the animation is set up to start.
        InsetsAnimationDispatch.dispatchPrepare(view, windowInsets, false);
        duration.addUpdateListener(new InsetsUpdateListener(animationState, newInsets, insetsCompat2, i, view));
        duration.addListener(new InsetsAnimatorListener(this, animationState, view, 1));
        // The animation starts on the next pre-draw, so listeners see the prepared state before
        // the first frame.
        PreDrawHelper.runOnPreDraw(view, new StartAnimationRunnable(this, view, animationState, boundsCompat, duration, 0));
        // The new insets become the baseline at once, so the next change is measured from them
        // even while this animation runs.
        this.lastInsets = insetsCompat3;
        return InsetsAnimationDispatch.forwardInsets(view, windowInsets);
    }
}
