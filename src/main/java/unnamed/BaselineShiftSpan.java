/*
 * A text span that moves glyphs up or down by a fraction of the font ascent, applying the same
 * shift when text is measured and when it is drawn so that layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import kotlin.jvm.internal.Intrinsics;
import android.text.style.MetricAffectingSpan;

public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float ratio;

    public BaselineShiftSpan(float f) {
        this.ratio = f;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // ascent() is negative, so a positive ratio raises the text; e.g. ascent -20 and ratio 0.5
        // give ceil(-10) = -10, shifting the baseline up ten pixels.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.ratio);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.ratio);
    }
}
