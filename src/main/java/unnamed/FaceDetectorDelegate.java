package unnamed;

/** The face detectors the factory chooses for a pipeline: the downloaded module's or the app's own. */
public abstract class FaceDetectorDelegate extends DetectorSet {
}
