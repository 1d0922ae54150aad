package unnamed;

/** Errors the camera reports to a capture screen: the camera service died, or an unknown error. */
public enum CameraError {
    UNKNOWN,
    SERVICE
}
