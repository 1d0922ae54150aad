package unnamed;

import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

/** Animates a text view's text size (in pixels) from a start to an end size: the pulse of the selfie countdown. */
public final class SizeAnimation extends Animation {
    public final TextView textView;
    public final float startSize;
    public final float endSize;

    public SizeAnimation(TextView textView, float startSize, float endSize) {
        this.textView = textView;
        this.startSize = startSize;
        this.endSize = endSize;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, startSize + (endSize - startSize) * interpolatedTime);
    }
}
