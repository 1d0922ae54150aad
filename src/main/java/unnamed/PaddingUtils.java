package unnamed;

/**
 * Padding modifiers.
 */
public final class PaddingUtils {

    /**
     * Padding in dp on each side. In defaults, bits 1, 2, 4 and 8 mark start, top, end and bottom
     * as omitted, which makes them 0.
     */
    public static Transform padding(float start, float top, float end, float bottom, int defaults) {
        return new Padding((defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom);
    }

    /** Space around the content, in dp. */
    public static final class Padding extends Transform {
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
    }
}
