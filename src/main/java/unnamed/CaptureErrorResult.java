package unnamed;

/** A capture that failed with a camera error: the controller, the state it failed in, and a code. */
public final class CaptureErrorResult {
    public final DetectionBase controller;
    public final CaptureState state;
    public final int code;

    public CaptureErrorResult(DetectionBase controller, CaptureState state, int code) {
        this.controller = controller;
        this.state = state;
        this.code = code;
    }
}
