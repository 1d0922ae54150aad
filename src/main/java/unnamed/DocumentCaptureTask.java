package unnamed;

import android.content.Context;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.math.geometry.Rectangle;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The document capture's picture work (PictureProcessor turns the picture into the JPEG to keep):
 * this base saves the full frame; the subclasses first save a cut of the document.
 */
public class DocumentCaptureTask extends PictureProcessor {
    /** The context the crop providers are created for. */
    public final Context cropModel;
    public final DocumentImageSaver imageSaver;

    public DocumentCaptureTask(double maxScalableProbability, Context context, DocumentImageSaver imageSaver, VDEnums.VDCaptureType captureType,
                               Picture picture, Rectangle lastDetection, ArtifactClass side, List additionalInfo) {
        super(maxScalableProbability, context, imageSaver, captureType, picture, lastDetection, side, additionalInfo);
        this.cropModel = context;
        this.imageSaver = imageSaver;
    }

    @Override
    public final void onImageReady(ByteBuffer buffer, byte[] data, ImageSize size, Rectangle worldQuadrilateral) {
        processFrame(buffer, data, size, worldQuadrilateral);
    }

    /** Saves the full frame. */
    public void processFrame(ByteBuffer source, byte[] compressed, ImageSize frameSize, Rectangle frameDetection) {
        imageSaver.saveImage(compressed, false);
    }
}
