package unnamed;

/**
 * Base of a capture screen's controller (written from BaseCaptureController): the state of its
 * capture, whether the capture is running, and whether the controller takes a back press.
 */
public abstract class BaseController {
    public abstract CaptureState getState();

    public abstract boolean isActive();

    public abstract boolean consumeBackPress();
}
