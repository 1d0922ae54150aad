/*
 * Holds four float insets. Start and end are resolved against a LayoutDirection, so they follow
 * reading order and are not fixed to left and right. Equality compares each side through
 * FloatUtils.approxEquals, and toString prints the sides under the label PaddingValues.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;


    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public final float getStart(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Under Ltr, start is returned. In any other direction start and end swap: with start=4
        // and end=8, Rtl gives 8.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    public final float getEnd(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Padding)) {
            return false;
        }
        Padding padding = (Padding) other;
        return FloatUtils.approxEquals(this.start, padding.start) && FloatUtils.approxEquals(this.top, padding.top) && FloatUtils.approxEquals(this.end, padding.end) && FloatUtils.approxEquals(this.bottom, padding.bottom);
    }

    @Override
    public final int hashCode() {
        // Folds start, top and end in that order with multiplier 31 through HashUtil.combine, then
        // adds bottom's raw bits last.
        return Float.floatToIntBits(this.bottom) + HashUtil.combine(this.end, HashUtil.combine(this.top, Float.floatToIntBits(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + FloatUtils.format(this.start) + ", top=" + FloatUtils.format(this.top) + ", end=" + FloatUtils.format(this.end) + ", bottom=" + FloatUtils.format(this.bottom) + ')';
    }

}
