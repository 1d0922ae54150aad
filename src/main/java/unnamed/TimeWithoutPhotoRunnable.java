/*
 * Runnable fired when no photo has been captured for a while. It logs a telemetry event, then
 * sends an intent to the capture fragment carrying the elapsed seconds from the overlay controller
 * and the capture type given at construction.
 */
package unnamed;

import android.content.Intent;

import com.talbetro.vddocumentcapture.other.VDEnums;

public final class TimeWithoutPhotoRunnable implements Runnable {
    public final VDEnums.VDCaptureType $captureMode;
    public final OverlayController presenter;

    public TimeWithoutPhotoRunnable(OverlayController overlayController, VDEnums.VDCaptureType captureType) {
        this.presenter = overlayController;
        this.$captureMode = captureType;
    }

    @Override
    public final void run() {
        TelemetryEvent telemetryEvent = TelemetryEvent.TIME_WITHOUT_PHOTO_TAKEN;
        Telemetry.log(telemetryEvent, "VDTimeWithoutPhotoTaken called");
        OverlayController overlayController = this.presenter;
        // The controller's fragment must be a DocumentCaptureFragment; another type fails the
        // cast.
        DocumentCaptureFragment documentCaptureFragment = (DocumentCaptureFragment) overlayController.fragment;
        // Serves only as a null check, throwing if the fragment is null.
        documentCaptureFragment.getClass();
        // Seconds are read when the runnable runs, not when it was scheduled.
        int seconds = overlayController.timeWithoutCaptureSeconds;
        VDEnums.VDCaptureType captureMode = this.$captureMode;
        Intent intent = new Intent("com.zenratro.documentCapture.documentFragment.timeWithoutCapture");
        intent.putExtra("com.zenratro.documentCapture.documentFragment.timeWithoutCapture.seconds", seconds);
        intent.putExtra("com.zenratro.documentCapture.documentFragment.timeWithoutCapture.type", captureMode);
        // The intent is handed to the fragment's own startIntent with no extra options.
        documentCaptureFragment.startIntent(intent, null);
    }
}
