package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;

/**
 * kind fixes the owner's type: 0 is DocumentCaptureFragment, 1 is SelfieCaptureFragment, and any
 * other value is VideoSelfieFragment. A mismatched owner throws ClassCastException.
 */
public final class FragmentAction extends DialogCallbacks {
    public final int kind;
    public final CameraFragment owner;

    public FragmentAction(CameraFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(ButtonDialog dialog) {
        switch (this.kind) {
            case 0: {
                int i = ((DocumentCaptureFragment)this.owner).o().getColor(R.color.vd_document_dialog_button);
                // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, so both
                // buttons share one color.
                dialog.j(-1).setTextColor(i);
                dialog.j(-2).setTextColor(i);
                return;
            }
            case 1:
                // Only kind 1 tolerates a null dialog. The default branch instead tolerates
                // missing buttons.
                if (dialog != null) {
                    int i = ((SelfieCaptureFragment)this.owner).o().getColor(R.color.vd_photo_dialogButton);
                    dialog.j(-1).setTextColor(i);
                    dialog.j(-2).setTextColor(i);
                    return;
                } else {
                    return;
                }
            default: {
                VideoSelfieFragment fragment = (VideoSelfieFragment) this.owner;
                TextView positiveButton = dialog.j(-1);
                int positiveColor = fragment.dialogButtonColor;
                if (positiveButton != null) {
                    positiveButton.setTextColor(positiveColor);
                }

                TextView negativeButton = dialog.j(-2);
                int negativeColor = fragment.dialogButtonColor;
                if (negativeButton != null) {
                    negativeButton.setTextColor(negativeColor);
                }
            }
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0: {
                CameraFragment fragment = this.owner;
                Intent intent = new Intent("com.zenratro.documentCapture.documentFragment.finishFragment");
                // The extra key repeats the action string and carries false.
                intent.putExtra("com.zenratro.documentCapture.documentFragment.finishFragment", false);
                ((DocumentCaptureFragment) fragment).U(intent, null);
                break;
            }
            case 1: {
                TelemetryEvent event = TelemetryEvent.CAMERA_PERMISSION;
                TelemetryClient telemetry = Telemetry.a;
                EventLogger.b(event, "permission rationale false");
                SelfieCaptureFragment fragment = (SelfieCaptureFragment) this.owner;
                // Analysis stops before the camera is closed.
                fragment.analysisRunning.set(false);
                CameraSession camera = fragment.camera;
                // With an open camera, the close is queued. Without one, the runnable is posted
                // directly.
                if (camera != null) {
                    SelfieCameraTask closeTask = new SelfieCameraTask(fragment, camera, null, 1);
                    ((CameraController) camera).enqueueClose(closeTask);
                } else {
                    fragment.b0(new DispatchRunnable2(fragment, 11, null));
                }
                break;
            }

            default: {
                TelemetryEvent event = TelemetryEvent.PERMISSION;
                TelemetryClient telemetry = Telemetry.a;
                // The default branch follows kind 0's pattern, with the video capture-finished
                // action.
                EventLogger.b(event, "Permission rationale: false");
                CameraFragment fragment = this.owner;
                Intent intent = new Intent("com.zenratro.videoSelfieCapture.videoFragment.CAPTURE_FINISHED");
                intent.putExtra("com.zenratro.videoSelfieCapture.videoFragment.CAPTURE_FINISHED", false);
                ((VideoSelfieFragment) fragment).U(intent, null);
            }
        }
    }
}
