package unnamed;

/** The settings of a face detector: the smallest face it reports and whether it tracks faces across frames. */
public class DetectorSettings {
    /** The smallest face width reported, as a part of the frame's width. */
    public final float minFaceSize;
    public final boolean tracking;

    public DetectorSettings(float minFaceSize, boolean tracking) {
        this.minFaceSize = minFaceSize;
        this.tracking = tracking;
    }
}
