package unnamed;

/** The animation that shape contents belong to: its frame rate and length in frames. */
public final class ShapeComposition {
    public final float frameRate;
    public final float durationFrames;

    public ShapeComposition(float frameRate, float durationFrames) {
        this.frameRate = frameRate;
        this.durationFrames = durationFrames;
    }
}
