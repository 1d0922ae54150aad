package unnamed;

/** Which camera a capture screen uses: the front (selfie) or the back camera. */
public enum CameraFacing {
    FRONT,
    BACK
}
