package unnamed;

/** Told when the processing of a camera frame failed. */
public interface FrameCallback {
    void onFailure(Exception e);
}
