/*
 * Callback that receives one CaptureResult for each accept call.
 */
package unnamed;

public interface Listener {
    void accept(CaptureResult captureResult);
}
