package unnamed;

import android.content.Context;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.graphics.ImageUtils;
import com.zenratro.math.geometry.Rectangle;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Work that turns one captured document picture into saved JPEG files: this base saves the full
 * frame; the subclasses first save a cut of the document.
 */
public class DocumentCaptureTask implements Runnable {
    public final double maxScalableProbability;
    /** The context the crop providers are created for. */
    public final Context cropModel;
    public final DocumentImageSaver imageSaver;
    public final VDEnums.VDCaptureType captureType;
    public final Picture picture;
    public final Rectangle lastDetection;
    public final ArtifactClass side;
    public final List additionalInfo;
    public final ImageUtils imageUtils = new ImageUtils();

    public DocumentCaptureTask(double maxScalableProbability, Context context, DocumentImageSaver imageSaver, VDEnums.VDCaptureType captureType,
                               Picture picture, Rectangle lastDetection, ArtifactClass side, List additionalInfo) {
        this.maxScalableProbability = maxScalableProbability;
        this.cropModel = context;
        this.imageSaver = imageSaver;
        this.captureType = captureType;
        this.picture = picture;
        this.lastDetection = lastDetection;
        this.side = side;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public void run() {
        ImageSize size = picture.size;
        ByteBuffer source = picture.getData();
        byte[] compressed;
        if (picture.jpeg != null && picture.jpeg.hasRemaining()) {
            ByteBuffer jpeg = picture.jpeg.duplicate();
            compressed = new byte[jpeg.remaining()];
            jpeg.get(compressed);
        } else {
            // Only pixels were captured: they are encoded here (BGRA in, JPEG out).
            ByteBuffer out = ByteBuffer.allocateDirect(ImageUtils.Companion.calculateBufferSizeForRgba(size.width, size.height));
            int written = imageUtils.compressJpeg(source, out, size.width, size.height);
            out.rewind();
            compressed = new byte[written];
            out.get(compressed);
        }
        processFrame(source, compressed, size, lastDetection);
    }

    /** Saves the full frame. */
    public void processFrame(ByteBuffer source, byte[] compressed, ImageSize frameSize, Rectangle frameDetection) {
        imageSaver.saveImage(compressed, false);
    }
}
