package unnamed;

/** Listener of a camera: attached to its task queue, told when the camera opens and closes. */
public interface CameraListener {
    void attach(TaskQueue queue);

    void onOpened(CameraController controller, Picture result);

    void onClosed(CameraController controller, Picture result);
}
