/*
 * Runs one follow-up step after a capture callback, chosen by the action code fixed at
 * construction. It works on the presenter fragment, the captured picture and its spatial detection
 * result. Action 0 and the default path report the picture to the presenter; the default path then
 * requests another picture from the detection controller. Action 1 uses exposure, flash detection,
 * the document list, camera side and orientation to decide whether the flash picture is a frame. A
 * non-frame goes on to frame capture or a shutter retry, while a frame reconfigures the camera
 * preview and submits a new request.
 */
package unnamed;

import android.graphics.Point;

import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.detect.spatial.SpatialDetectionResult;

import java.util.ArrayList;

public final class CaptureActionTask implements StateCallback {
   public final int action;
   public final DocumentCaptureFragment presenter;
   public final Picture result;
   public final SpatialDetectionResult detectionResult;

   public CaptureActionTask(DocumentCaptureFragment presenter, Picture result, SpatialDetectionResult detectionResult, int action) {
      this.action = action;
      this.presenter = presenter;
      this.result = result;
      this.detectionResult = detectionResult;
   }

   /**
    * The success argument is not read; only the stored action code picks the branch.
    */
   @Override
   public final void onRecordingChanged(boolean success) {
      // 0: reverse side with flash, 1: check whether the flash picture is a frame, otherwise: obverse without flash
      switch (this.action) {
         case 0: {
            DocumentCaptureFragment presenter = this.presenter;
            // The no-capture timer is stopped before the detection runnable is posted and the
            // reverse picture is reported.
            presenter.overlayController.stopTimeWithoutCapture();
            presenter.post(new DetectionRunnable(presenter, 3));
            VDEnums.VDCaptureType captureType = VDEnums.VDCaptureType.VD_REVERSE_WITH_FLASH;
            presenter.onDocumentCaptured(this.result, this.detectionResult, captureType);
            return;
         }
         case 1: {
            DocumentCaptureFragment presenter = this.presenter;
            Picture picture = this.result;
            SpatialDetectionResult detection = this.detectionResult;
            boolean flashDetected = detection.getCameraFlashDetected();
            // Leaving this block, either by break or by failing the exposure check, lands on the
            // "is a frame: true" path below; every other route returns inside it.
            frameCheck: {
               // Example: an over- or under-exposed picture fails this test and is treated as a
               // frame without any further checks.
               if (!detection.getOverExposed() && !detection.getUnderExposed()) {
                  if (!flashDetected) {
                     TaggedHolder documentTypes = presenter.documentList;
                     boolean contains;
                     // The list is read under its lock, so a concurrent writer cannot change it
                     // during the lookup.
                     synchronized (documentTypes.lock) {
                        contains = ((ArrayList) documentTypes.items).contains("AT_DrivingLicense_2004");
                     }

                     // Without detected flash, the picture counts as a frame when the list lacks
                     // that entry, the front camera is in use and the display is landscape. If the
                     // list contains the entry, this test fails and so does the flash test below,
                     // so the picture is logged as not a frame.
                     if (!contains
                        && presenter.frontCamera
                        && ((DocumentClassificationViewModel) presenter.viewModel).getDisplayOrientation() == ScreenOrientation.LANDSCAPE) {
                        break frameCheck;
                     }
                  }

                  // With flash detected, flash available, the front camera in use and a landscape
                  // display, a shutter runnable is posted and nothing is logged.
                  if (flashDetected
                     && presenter.flashAvailable
                     && presenter.frontCamera
                     && ((DocumentClassificationViewModel) presenter.viewModel).getDisplayOrientation() == ScreenOrientation.LANDSCAPE) {
                     presenter.post(new ShutterRunnable(presenter, 10));
                     return;
                  }

                  Telemetry logger = Telemetry.INSTANCE;
                  Telemetry.log(TelemetryEvent.PICTURE_WITH_FLASH_IS_A_FRAME, "is a frame: false");
                  // Only this path reaches frame capture and logs the picture as not a frame.
                  presenter.onCaptureFrame(new FrameCaptureRunnable(presenter, picture, detection));
                  return;
               }
            }

            Telemetry logger = Telemetry.INSTANCE;
            Telemetry.log(TelemetryEvent.PICTURE_WITH_FLASH_IS_A_FRAME, "is a frame: true");
            Point frameSize = presenter.previewSize;
            ImageSize hd = ImageSize.HD;
            int width = frameSize.x;
            int height = frameSize.y;
            // The new preview resolution is taken from the presenter's current preview size.
            ImageSize targetSize = new ImageSize(width, height);
            ScanFlowListener listener = new ScanFlowListener(presenter, 0);
            DetectionController controller = presenter.detectionController;
            Violation callback = new Violation(6);
            CameraParameterApplier applier = ((CameraController) controller.camera).newSession();
            // Settings must be applied before the resulting preview and picture sizes are read
            // back from the parameters.
            applier.previewSizeSelector = callback;
            applier.previewResolution = targetSize;
            applier.applySettings();
            ImageSize previewSize = ImageSize.fromCameraSize(applier.parameters.getPreviewSize());
            ImageSize captureSize = ImageSize.fromCameraSize(applier.parameters.getPictureSize());
            // The controller's cached sizes are replaced and logged only when either size actually
            // changed, so repeated identical setups log nothing.
            if (!previewSize.matchesSize(controller.previewSize) || !captureSize.matchesSize(controller.captureSize)) {
               controller.captureSize = captureSize;
               controller.previewSize = previewSize;
               Telemetry.log(TelemetryEvent.OPEN_CAMERA, "Preview size: %dx%d; Capture size: %dx%d", previewSize.width,
                  controller.previewSize.height, controller.captureSize.width, controller.captureSize.height);
            }

            // The request goes out last, after the sizes are stored, and its result is delivered
            // to the scan-flow listener.
            applier.submitRequest(listener);
            return;
         }
         default: {
            DocumentCaptureFragment presenter = this.presenter;
            VDEnums.VDCaptureType captureType = VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH;
            presenter.onDocumentCaptured(this.result, this.detectionResult, captureType);
            // After the obverse is reported, the state moves to ANALYZING_OBVERSE_WITH_FLASH.
            presenter.setState(CaptureState.ANALYZING_OBVERSE_WITH_FLASH);
            DetectionController controller = presenter.detectionController;
            // The picture-requested flag is raised before requestCapture runs, so the capture it
            // triggers sees a pending request.
            controller.pictureRequested.set(true);
            controller.requestCapture();
            return;
         }
      }
   }
}
