package unnamed;

import android.content.Context;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.detect.spatial.bridge.DefaultSpatialObjectDetectorFactory;
import com.zenratro.graphics.Dimension;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageUtils;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.Vector2;
import com.zenratro.obj.CropRequest;
import com.zenratro.obj.DocumentCropProviderFactory;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Capture work of a double-sided document read through its bidi codes: the document is cut inside
 * the visible screen area (the viewport) and the cut is saved before the full frame.
 */
public final class BidiCaptureTask extends DocumentCaptureTask {
    public final Vector2 screenSize;

    public BidiCaptureTask(Context context, Rectangle lastDetection, double maxScalableProbability, Picture picture, ArtifactClass side,
                           VDEnums.VDCaptureType captureType, DocumentImageSaver imageSaver, List additionalInfo, Vector2 screenSize) {
        super(maxScalableProbability, context, imageSaver, captureType, picture, lastDetection, side, additionalInfo);
        this.screenSize = screenSize;
    }

    @Override
    public void processFrame(ByteBuffer source, byte[] compressed, ImageSize frameSize, Rectangle frameDetection) {
        DocumentCropProviderFactory factory = new DocumentCropProviderFactory(imageUtils, new DefaultSpatialObjectDetectorFactory());
        Frame frame = Frame.Companion.createBgra(source, frameSize.width, frameSize.height, 0);
        Rectangle viewport = new Rectangle(0.0, 0.0, screenSize.getX(), screenSize.getY());
        Frame crop = factory.create(cropModel).request(new CropRequest.Builder().frame(frame).detectedObject(frameDetection).viewport(viewport).build()).getCrop();
        if (crop != null) {
            Dimension dimension = crop.getDimensions();
            ByteBuffer jpeg = ByteBuffer.allocateDirect(ImageUtils.Companion.calculateBufferSizeForRgba(dimension));
            int written = imageUtils.compressJpeg(crop.getData(), jpeg, dimension.getWidth(), dimension.getHeight());
            jpeg.rewind();
            byte[] bytes = new byte[written];
            jpeg.get(bytes);
            imageSaver.saveImage(bytes, true);
        }
        super.processFrame(source, compressed, frameSize, frameDetection);
    }
}
