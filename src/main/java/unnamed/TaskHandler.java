package unnamed;

/** A camera source whose state events are dispatched to its listeners (implemented by TaskQueue). */
public interface TaskHandler {
    void postTask(CameraError cameraError);
}
