package unnamed;

/** Work to run with a camera controller on its camera thread. */
public interface CameraCallback {
    void onCamera(CameraController camera);
}
