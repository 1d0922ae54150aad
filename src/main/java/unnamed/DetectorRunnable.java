package unnamed;

/**
 * Kind 6: once the detectors are ready, tells the callback so (the screen then awaits a document).
 */
public final class DetectorRunnable implements Runnable {
    public final DetectionBase controller;
    public final StateCallback callback;
    public final int kind;

    public DetectorRunnable(DetectionBase controller, StateCallback callback, int kind) {
        this.controller = controller;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The detectors are ready: camera frames go to the detection from now on.
        this.controller.running.set(true);
        this.callback.onRecordingChanged(true);
    }
}
