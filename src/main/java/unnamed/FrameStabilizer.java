package unnamed;

/** Frame listener of a capture screen, its role picked by kind. */
public final class FrameStabilizer {
    public final int kind;

    public FrameStabilizer(int kind) {
        this.kind = kind;
    }
}
