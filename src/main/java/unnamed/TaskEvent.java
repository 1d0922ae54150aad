package unnamed;

/** Camera-source event carrying a camera error (kind 19), delivered to the camera state listeners. */
public final class TaskEvent extends QueueEvent {
    public final TaskQueue source;
    public final CameraError error;
    public final int kind;

    public TaskEvent(TaskQueue source, CameraError error, int kind) {
        this.source = source;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void deliver(Object listener) {
        if (listener instanceof CameraStateListener) {
            ((CameraStateListener) listener).onError(source, error);
        }
    }
}
