package unnamed;

/** A still capture waiting for the camera thread (the slot a camera controller keeps for it). */
public final class CaptureRequest {
}
