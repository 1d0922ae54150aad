/*
 * Abstract capture controller whose state and active flag both come from the capture session that
 * subclasses supply. Back presses are never consumed.
 */
package unnamed;

public abstract class BaseCaptureController extends BaseController implements PageHost {
   public abstract Detector getDetector();

   public abstract CaptureSession getCaptureSession();

   @Override
   public final CaptureState getState() {
      // Reads the session's state field directly, so getCaptureSession must not return null here.
      return this.getCaptureSession().state;
   }

   @Override
   public final boolean isActive() {
      return this.getCaptureSession().isActive();
   }

   @Override
   public final boolean consumeBackPress() {
      this.getDetector();
      return false;
   }
}
