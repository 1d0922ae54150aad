package unnamed;

/** A modifier that pads a layout by start, top, end and bottom dp. */
public final class PaddingTransform extends Transform {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingTransform(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
