package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Step of the document capture flow, picked by kind: 0 shows the shutter button with its message,
 * 1 hides them, 2/3/13 (re)start the search for the document, 4 turns the lights on for the
 * analysis with flash, 5 makes the shutter ready once camera and torch are, 7 reports a camera
 * failure to the activity, 11 shows the guidance for the reverse, 12 turns the lights off.
 */
public final class ShutterRunnable implements Runnable {
    public final DocumentCaptureFragment fragment;
    public final int kind;

    public ShutterRunnable(DocumentCaptureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        DocumentCaptureFragment f = fragment;
        switch (kind) {
            case 0: {
                if (f.shutterEnabled && f.shutterButton != null) {
                    f.shutterButton.setVisibility(View.VISIBLE);
                    f.shutterButton.setEnabled(true);
                    PopupWindow popup = f.shutterMessagePopup;
                    if (popup != null && !popup.isShowing() && f.shutterButton.getWindowToken() != null) {
                        popup.showAsDropDown(f.shutterButton);
                    }
                }
                return;
            }
            case 1: {
                if (f.shutterButton != null) {
                    f.shutterButton.setVisibility(View.INVISIBLE);
                }
                PopupWindow popup = f.shutterMessagePopup;
                if (popup != null) {
                    popup.dismiss();
                }
                return;
            }
            case 4: {
                // The torch is on while the detection is paused; the frames analysed now carry flash.
                CaptureState state = f.getState();
                f.setState(state.isReverse ? CaptureState.SAVING_FRAME_WITH_FLASH : CaptureState.ANALYZING_OBVERSE_WITH_FLASH);
                f.detectionController.detectionPaused = true;
                return;
            }
            case 5: {
                // The detectors are ready: a screen still awaiting them waits for a document in the frames.
                if (f.getState() == CaptureState.CALCULATING_AWAITING) {
                    f.setState(CaptureState.AWAIT_DOCUMENT);
                }
                f.shutterReady.set(true);
                f.captureEnabled.set(true);
                return;
            }
            case 7: {
                f.startIntent(new Intent(CaptureBroadcasts.CAMERA_FAILURE), null);
                return;
            }
            case 11: {
                f.overlayController.showHelpImage(f.overlayController.documentHelpImage);
                f.updateHelpText();
                f.scheduleFlipCheck();
                return;
            }
            case 12: {
                f.detectionController.detectionPaused = false;
                return;
            }
            default: {
                // 2, 3, 13: detection and the shutter are scheduled again from the current state.
                f.captureEnabled.set(true);
                f.scheduleDetection();
                return;
            }
        }
    }
}
