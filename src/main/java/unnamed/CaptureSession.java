package unnamed;

/**
 * One capture of a capture controller (written from BaseCaptureController): the state it is in,
 * running until its frame is saved.
 */
public class CaptureSession {
    public CaptureState state = CaptureState.CALCULATING_AWAITING;

    public boolean isActive() {
        return state != CaptureState.FRAME_SAVED;
    }
}
