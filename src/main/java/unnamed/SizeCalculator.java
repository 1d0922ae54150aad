/*
 * The offset is half the free space times 1 + bias, rounded.
 */
package unnamed;

/**
 * Vertical alignment by bias: -1 top, 0 centre, 1 bottom.
 */
public final class SizeCalculator implements SizeDelegate {
    public final float bias;

    public SizeCalculator(float bias) {
        this.bias = bias;
    }

    @Override
    public int alignOffset(int size, int space) {
        float center = (space - size) / 2.0f;
        // For example, size 20, space 100 and bias 0.5 give 40 × 1.5 = 60.
        return Math.round(center * (1.0f + this.bias));
    }
}
