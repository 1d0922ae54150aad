package unnamed;

import android.util.Pair;

import java.util.List;

/** The face detectors a pipeline runs: a primary and a secondary one, each answering null when it is not enabled. */
public abstract class DetectorSet {
    /** Loads the detectors; true when they are the downloaded module's. */
    public abstract boolean load() throws DetectionException;

    public abstract void release();

    /** The faces the primary and the secondary detector find. */
    public abstract Pair<List<DetectedFace>, List<DetectedFace>> detect(DetectionRequest request) throws DetectionException;
}
