package unnamed;

/** Padding modifiers. */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** Padding of start, top, end and bottom dp; bits 0 to 3 of defaults mark the sides not given (0 dp). */
    public static Transform padding(float start, float top, float end, float bottom, int defaults) {
        return new PaddingTransform((defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom);
    }
}
