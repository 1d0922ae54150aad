package unnamed;

/** A point of a detected face (a landmark or contour point); DetectedFace keeps them by kind. */
public final class FacePoint {
}
