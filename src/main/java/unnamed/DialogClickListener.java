/*
 * Routes a dialog button press to one of four behaviours of the owning DocumentCaptureFragment.
 * The behaviour is picked by the action code fixed at construction, not by the button index passed
 * to onClick. Codes 0 to 2 reschedule detection, report a camera failure through an intent, or
 * close the fragment through an intent sent via startIntent. Any other code logs the event and
 * restarts the capture flow on the camera thread.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final DocumentCaptureFragment owner;

    public DialogClickListener(DocumentCaptureFragment documentCaptureFragment, int i) {
        this.action = i;
        this.owner = documentCaptureFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The which argument i is ignored, so every button of a dialog that shares one listener
        // does the same thing.
        switch (this.action) {
            case 0:
                this.owner.scheduleDetection();
                break;
            case 1:
                ViewBase fragmentBase = this.owner;
                fragmentBase.getClass();
                TelemetryEvent telemetryEvent2 = TelemetryEvent.CAMERA_FATAL_ERROR;
                Telemetry telemetryLogger2 = Telemetry.INSTANCE;
                Telemetry.log(telemetryEvent2, "Camera failure.");
                fragmentBase.startIntent(
                        new Intent("com.zenratro.documentCapture.documentFragment.cameraFailure"),
                        null);
                break;
            case 2:
                ViewBase fragmentBase2 = this.owner;
                fragmentBase2.getClass();
                Intent intent =
                        new Intent("com.zenratro.documentCapture.documentFragment.finishFragment");
                // The finish intent carries its own action name as a boolean extra set to false.
                intent.putExtra(
                        "com.zenratro.documentCapture.documentFragment.finishFragment", false);
                fragmentBase2.startIntent(intent, null);
                break;
            default:
                DocumentCaptureFragment documentCaptureFragment2 = this.owner;
                documentCaptureFragment2.getClass();
                TelemetryEvent telemetryEvent3 = TelemetryEvent.RESTART_PROCESS_NOT_CORRECT_FLASH;
                Telemetry telemetryLogger3 = Telemetry.INSTANCE;
                Telemetry.log(
                        telemetryEvent3, "Restarting process because there is not a centered flash");
                // The attempt counters on the fragment and on its detection controller are cleared
                // before the restart is queued, so the restarted flow begins from zero attempts.
                documentCaptureFragment2.captureStarted = false;
                documentCaptureFragment2.captureAttempts = 0;
                documentCaptureFragment2.detectionController.retryCount = 0;
                CameraController cameraHandle = documentCaptureFragment2.camera;
                ScanFlowListener scanFlowListener = new ScanFlowListener(documentCaptureFragment2, 1);
                CameraController cameraController = (CameraController) cameraHandle;
                cameraController.getClass();
                // The listener is wrapped in an ActionRunnable and handed to the camera
                // controller's own thread rather than run on the thread that delivered the click.
                cameraController.runOnCameraThread(
                        new ActionRunnable(cameraController, scanFlowListener, 11));
                break;
        }
    }
}
