/*
 * Crops each captured frame to a full-width horizontal band whose proportions follow cropScale,
 * JPEG-compresses that band and hands it to the DocumentImageSaver callback, and only then lets
 * the base DocumentCaptureTask process the frame. The constructor forwards everything to the base
 * task and keeps only the scale. processFrame allocates two direct buffers of the band's RGBA
 * size, one for the crop and one for the JPEG output, then copies the JPEG bytes into an array.
 */
package unnamed;

import android.content.Context;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.graphics.ImageUtils;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.Vector2;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class CroppingFrameProcessor extends DocumentCaptureTask {

    /**
     * Only the ratio Y/X matters, because the band always spans the full frame width and its
     * height is derived from that width.
     */
    public final Vector2 cropScale;

    public CroppingFrameProcessor(Context context, Rectangle rect, double d, Picture picture, ArtifactClass cls, VDEnums.VDCaptureType captureType, DocumentImageSaver ox, List list, Vector2 cropScale) {
        super(d, context, ox, captureType, picture, rect, cls, list);
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(captureType, "captureType");
        this.cropScale = cropScale;
    }

    @Override
    public final void processFrame(ByteBuffer originalBuffer, byte[] compressed, ImageSize originalSize, Rectangle detection) {
        Intrinsics.checkNotNullParameter(compressed, "compressed");
        Intrinsics.checkNotNullParameter(detection, "detection");
        double scaledWidth = (float) originalSize.width;
        Vector2 scale = this.cropScale;
        // Example: a 1920-wide frame with scale (4, 3) gives scaleFactor 480 and a band height of
        // 1440, and offsetY is then half of (frame height - 1440).
        double scaleFactor = scaledWidth / scale.getX();
        int croppedHeight = MathKt.roundToInt(scale.getY() * scaleFactor);
        // vertical offset that centres the cropped band
        int offsetY = MathKt.roundToInt(((float) originalSize.height - croppedHeight) / 2.0d);
        ImageUtils.Companion companion = ImageUtils.Companion;
        int width = originalSize.width;
        int bufferSize = companion.calculateBufferSizeForRgba(width, croppedHeight);
        ByteBuffer retVal = ByteBuffer.allocateDirect(bufferSize);
        Intrinsics.checkNotNull(retVal);
        imageUtils.crop(originalBuffer, retVal, originalSize.width, originalSize.height, 0, offsetY, width, croppedHeight);
        ByteBuffer buffer1 = ByteBuffer.allocateDirect(bufferSize);
        Intrinsics.checkNotNull(buffer1);
        // compressJpeg returns the number of bytes it wrote into buffer1, so the array holds
        // exactly the JPEG data before get copies it out.
        byte[] array = new byte[imageUtils.compressJpeg(retVal, buffer1, width, croppedHeight)];
        buffer1.get(array);
        ((DocumentImageSaver) callback).saveImage(array, true);
        // Base processing runs after the cropped image is saved, and it receives the uncropped
        // buffer and the original detection.
        super.processFrame(originalBuffer, compressed, originalSize, detection);
    }
}
