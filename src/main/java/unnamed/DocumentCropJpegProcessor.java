/*
 * Crops the detected document out of a camera frame, JPEG-compresses the crop and hands the bytes
 * to the document image saver, then continues with the base capture-task processing of the same
 * frame. A new crop provider is built on every call from the task's image utilities and crop
 * model, and it is given the frame together with the detection rectangle.
 */
package unnamed;

import android.content.Context;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.detect.spatial.bridge.DefaultSpatialObjectDetectorFactory;
import com.zenratro.graphics.Dimension;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageUtils;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.obj.CropRequest;
import com.zenratro.obj.DocumentCropProviderFactory;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentCropJpegProcessor extends DocumentCaptureTask {
    @Override
    public void processFrame(ByteBuffer source, byte[] compressed, ImageSize frameSize, Rectangle frameDetection) {
        Intrinsics.checkNotNullParameter(compressed, "compressed");
        Intrinsics.checkNotNullParameter(frameDetection, "detection");
        DocumentCropProviderFactory documentCropProviderFactory = new DocumentCropProviderFactory(this.imageUtils, new DefaultSpatialObjectDetectorFactory());
        // createBgra wraps the source buffer, taking its width and height from frameSize.
        Frame frame = Frame.Companion.createBgra(source, frameSize.width, frameSize.height, 0);
        Frame croppedFrameNullable = documentCropProviderFactory.create(this.cropModel).request(new CropRequest.Builder().frame(frame).detectedObject(frameDetection).build()).getCrop();
        // A missing crop aborts the whole call, so neither the saving step nor the base processing
        // runs.
        if (croppedFrameNullable == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        ByteBuffer croppedFrameBuffer = croppedFrameNullable.getData();
        Dimension dimension = croppedFrameNullable.getDimensions();
        ImageUtils.Companion companion = ImageUtils.Companion;
        // The output buffer is sized for an uncompressed RGBA image of the crop, which leaves room
        // for the JPEG that compressJpeg writes into it.
        ByteBuffer compressedBytes = ByteBuffer.allocateDirect(companion.calculateBufferSizeForRgba(dimension));
        Intrinsics.checkNotNull(compressedBytes);
        int compressedBytesWritten = this.imageUtils.compressJpeg(croppedFrameBuffer, compressedBytes, dimension.getWidth(), dimension.getHeight());
        // If compressJpeg advanced the position, flipping sets the limit to the written end and
        // the position to 0, so the following get reads from the start.
        if (compressedBytes.position() != 0) {
            ((Buffer) compressedBytes).flip();
        }
        // Only compressedBytesWritten bytes are copied out, not the whole allocated buffer.
        byte[] array = new byte[compressedBytesWritten];
        compressedBytes.get(array);
        DocumentImageSaver documentImageSaver = (DocumentImageSaver) this.imageSaver;
        documentImageSaver.saveImage(array, true);
        super.processFrame(source, compressed, frameSize, frameDetection);
    }

    public DocumentCropJpegProcessor(double maxScalableProbability, Context context, DocumentImageSaver imageSaver, VDEnums.VDCaptureType captureType, Picture captureResult, Rectangle lastDetection, ArtifactClass side, List additionalInfo) {
        super(maxScalableProbability, context, imageSaver, captureType, captureResult, lastDetection, side, additionalInfo);
    }
}
