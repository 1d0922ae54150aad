package unnamed;

import android.hardware.Camera;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.detect.spatial.SpatialDetectionResult;

import java.nio.ByteBuffer;

/**
 * Folded picture callback; kind 20: once the camera has taken its picture, the frame saved with
 * flash stands for it and is delivered to the document capture screen as the obverse with flash.
 */
public final class CaptureTask implements Camera.PictureCallback {
    public final DetectionController controller;
    public final EncodedImage image;
    public final SpatialDetectionResult detection;
    public final int kind;

    public CaptureTask(DetectionController controller, EncodedImage image, SpatialDetectionResult detection, int kind) {
        this.controller = controller;
        this.image = image;
        this.detection = detection;
        this.kind = kind;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        Telemetry.log(TelemetryEvent.PICTURE_WITH_FLASH_IS_A_FRAME, "Picture with flash is the saved frame of %dx%d",
                image.size.width, image.size.height);
        Picture picture = new Picture(image.jpeg, ByteBuffer.wrap(data), image.size, image.rotation);
        controller.fragment.onDocumentCaptured(picture, detection,
                VDEnums.VDCaptureType.VD_OBVERSE_WITH_FLASH);
    }
}
