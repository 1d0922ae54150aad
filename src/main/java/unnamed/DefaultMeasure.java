package unnamed;

/**
 * Horizontal alignment by bias: -1 start, 0 centre, 1 end (mirrored in right-to-left layouts).
 */
public final class DefaultMeasure implements MeasureHolder {
    public final float bias;

    public DefaultMeasure(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        return Math.round(center * (1.0f + resolvedBias));
    }
}
