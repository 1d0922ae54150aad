/*
 * Dialog callbacks shared by three capture fragments, with kind choosing the owner's type: 0 for
 * DocumentCaptureFragment, 1 for SelfieCaptureFragment and anything else for VideoSelfieFragment.
 * a() colors the dialog's buttons -1 and -2 with the owner's dialog color. b() ends that owner's
 * flow: the document and video cases send a finish intent whose extra is false, and the selfie
 * case logs telemetry, stops analysis and closes the camera or posts a UI task. The owner passed
 * in must match kind, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;

public final class FragmentAction extends DialogCallbacks {
    public final int kind;
    public final ViewBase owner;

    public FragmentAction(ViewBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(AppAlertDialog dialog) {
        switch (this.kind) {
            case 0: {
                // The color is read from resources through the fragment's context, so the fragment
                // must be attached when this runs.
                int i = ((DocumentCaptureFragment)this.owner).requireContext().getColor(R.color.vd_document_dialog_button);
                dialog.controller.getButton(-1).setTextColor(i);
                dialog.controller.getButton(-2).setTextColor(i);
                return;
            }
            case 1:
                // Only this case checks for a null dialog, and it does nothing in that case.
                if (dialog != null) {
                    int i = ((SelfieCaptureFragment)this.owner).requireContext().getColor(R.color.vd_photo_dialogButton);
                    dialog.controller.getButton(-1).setTextColor(i);
                    dialog.controller.getButton(-2).setTextColor(i);
                    return;
                } else {
                    return;
                }
            default: {
                // The color comes from the fragment's dialogButtonColor field, and each button is
                // colored only if the controller returns it.
                VideoSelfieFragment fragment = (VideoSelfieFragment) this.owner;
                TextView positiveButton = dialog.controller.getButton(-1);
                int positiveColor = fragment.dialogButtonColor;
                if (positiveButton != null) {
                    positiveButton.setTextColor(positiveColor);
                }

                TextView negativeButton = dialog.controller.getButton(-2);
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
                ViewBase fragment = this.owner;
                // The extra uses the same string as the action and carries false.
                Intent intent = new Intent("com.zenratro.documentCapture.documentFragment.finishFragment");
                intent.putExtra("com.zenratro.documentCapture.documentFragment.finishFragment", false);
                ((DocumentCaptureFragment) fragment).startIntent(intent, null);
                break;
            }
            case 1: {
                TelemetryEvent event = TelemetryEvent.CAMERA_PERMISSION;
                Telemetry.log(event, "permission rationale false");
                SelfieCaptureFragment fragment = (SelfieCaptureFragment) this.owner;
                // analysisRunning is cleared first, so analysis is already marked as stopped when
                // the camera closes.
                fragment.analysisRunning.set(false);
                CameraController camera = fragment.camera;
                // With a camera, the close is queued through SelfieCameraTask mode 1; without one,
                // DispatchRunnable2 mode 11 is posted to the UI thread instead.
                if (camera != null) {
                    SelfieCameraTask closeTask = new SelfieCameraTask(fragment, camera, null, 1);
                    ((CameraController) camera).enqueueClose(closeTask);
                } else {
                    fragment.runOnUi(new DispatchRunnable2(fragment, 11, null));
                }
                break;
            }

            default: {
                TelemetryEvent event = TelemetryEvent.PERMISSION;
                Telemetry.log(event, "Permission rationale: false");
                ViewBase fragment = this.owner;
                // Same pattern as the document case: the action string doubles as the extra key,
                // and the extra carries false.
                Intent intent = new Intent("com.zenratro.videoSelfieCapture.videoFragment.CAPTURE_FINISHED");
                intent.putExtra("com.zenratro.videoSelfieCapture.videoFragment.CAPTURE_FINISHED", false);
                ((VideoSelfieFragment) fragment).startIntent(intent, null);
            }
        }
    }
}
