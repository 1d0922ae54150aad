package unnamed;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.detect.spatial.SpatialDetectionResult;

/**
 * Written from CaptureActionTask's check of the flash picture: once the capture screen has
 * completed the obverse frame (onCaptureFrame), the flash picture, judged not to be a frame, is
 * processed as the obverse with flash.
 */
public final class FrameCaptureRunnable implements StateCallback {
    public final DocumentCaptureFragment fragment;
    public final Picture picture;
    public final SpatialDetectionResult detection;

    public FrameCaptureRunnable(DocumentCaptureFragment fragment, Picture picture, SpatialDetectionResult detection) {
        this.fragment = fragment;
        this.picture = picture;
        this.detection = detection;
    }

    @Override
    public void onRecordingChanged(boolean success) {
        fragment.onDocumentCaptured(picture, detection, VDEnums.VDCaptureType.VD_OBVERSE_WITH_FLASH);
    }
}
