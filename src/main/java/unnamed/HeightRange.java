package unnamed;

/** A modifier that keeps a layout's height between min and max (in dp; NaN for no bound). */
public final class HeightRange extends Transform {
    public final float min;
    public final float max;

    public HeightRange(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
