package unnamed;

/** Marks the receiver of the capture SDK callbacks of one onboarding session. */
public interface CaptureCallbacks {
}
