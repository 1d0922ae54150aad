package unnamed;

/** The options a face detector is built for. */
public class FaceOptions extends DetectorSettings {
    public FaceOptions(float minFaceSize, boolean tracking) {
        super(minFaceSize, tracking);
    }
}
