/*
 * Callback interface for receiving a capture outcome and being reset.
 */
package unnamed;

public interface ViewListener
        extends CallbackBase {
    void onCaptureResult(CaptureOutcome result);

    void reset();
}
