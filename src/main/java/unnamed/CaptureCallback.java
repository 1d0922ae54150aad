package unnamed;

import android.media.MediaRecorder;

/** Callbacks of a camera task queue: open, configure, frames, pictures, recording, close, errors. */
public abstract class CaptureCallback {
    public abstract void onError(TaskQueue queue, CameraError error);

    public abstract void onOpened(TaskQueue queue);

    public abstract void onConfigured(TaskQueue queue);

    public abstract void onCaptureCompleted(TaskQueue queue, Picture picture);

    public abstract void onRecordingStarted(TaskQueue queue, MediaRecorder recorder);

    public abstract void onClosed(TaskQueue queue);

    public abstract void onPictureTaken(TaskQueue queue, Picture picture);
}
