package unnamed;

import android.content.Intent;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.detect.spatial.SpatialDetectionResult;

/**
 * Kind 0 (a DetectionBase with a still picture and its detection): hands the still to the
 * document screen as a capture of the side and flash state being searched. Kind 1 (a document
 * screen with a CaptureErrorResult): broadcasts the camera failure. Kind 8 (a video selfie screen):
 * turns frame processing on.
 */
public final class CaptureRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Picture picture;
    public final SpatialDetectionResult detection;
    public final CaptureErrorResult error;

    public CaptureRunnable(DetectionBase controller, Picture picture, SpatialDetectionResult detection, int kind) {
        this.kind = kind;
        this.target = controller;
        this.picture = picture;
        this.detection = detection;
        this.error = null;
    }

    public CaptureRunnable(DocumentCaptureFragment fragment, CaptureErrorResult error) {
        this.kind = 1;
        this.target = fragment;
        this.picture = null;
        this.detection = null;
        this.error = error;
    }

    public CaptureRunnable(VideoSelfieFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.picture = null;
        this.detection = null;
        this.error = null;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                DocumentCaptureFragment fragment = (DocumentCaptureFragment) ((DetectionBase) this.target).callbacks;
                fragment.onDocumentCaptured(this.picture, this.detection, captureTypeOf(fragment.getState()));
                return;
            }
            case 1: {
                ((DocumentCaptureFragment) this.target).startIntent(new Intent(CaptureBroadcasts.CAMERA_FAILURE), null);
                return;
            }
            default: {
                ((VideoSelfieFragment) this.target).isProcessing.set(true);
                return;
            }
        }
    }

    /** Passport states give the passport capture; otherwise the side and whether the flash is on. */
    private static VDEnums.VDCaptureType captureTypeOf(CaptureState state) {
        if (state == CaptureState.SEARCHING_PASSPORT_WITHOUT_FLASH) {
            return VDEnums.VDCaptureType.VD_OBVERSE_PASSPORT_WITHOUT_FLASH;
        }
        if (state.isReverse) {
            return state.flashActive ? VDEnums.VDCaptureType.VD_REVERSE_WITH_FLASH : VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH;
        }
        return state.flashActive ? VDEnums.VDCaptureType.VD_OBVERSE_WITH_FLASH : VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH;
    }
}
