package unnamed;

/** The face detector's default options: faces of a tenth of the frame's width or more, tracked. */
public final class DetectorOptions extends FaceOptions {
    public static final DetectorOptions DEFAULT = new DetectorOptions(0.1f, true);

    private DetectorOptions(float minFaceSize, boolean tracking) {
        super(minFaceSize, tracking);
    }
}
