package unnamed;

import android.view.View;

/**
 * Delayed step of the document detection, picked by kind: 2 marks the flip check as done and
 * refreshes the help text, 3 hides the light-spot marks, 4 hides the tick, 5 starts the analysis
 * of the frames, 6 makes the shutter ready and shows it.
 */
public final class DetectionRunnable implements Runnable {
    public final DocumentCaptureFragment fragment;
    public final int kind;

    public DetectionRunnable(DocumentCaptureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        DocumentCaptureFragment f = fragment;
        switch (kind) {
            case 2:
                f.detectionController.flipChecked.set(true);
                f.overlayController.update(f.getContext(), f.getConfig(), f.frameBuffer);
                return;
            case 3:
                f.overlayController.lightSpotsView.setVisibility(View.INVISIBLE);
                return;
            case 4:
                f.overlayController.tickView.setVisibility(View.INVISIBLE);
                return;
            case 5:
                f.analyzing.set(true);
                return;
            default:
                f.shutterReady.set(true);
                StreamReader.post(f.shutterRunnable);
                return;
        }
    }
}
