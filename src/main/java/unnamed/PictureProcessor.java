/*
 * Runnable that turns a captured JPEG into the final document image. It decodes the JPEG to RGBA,
 * may downscale it to a preset capture size, and rotates it upright. It re-encodes only when one
 * of those steps changed the pixels. It then appends a SHA-256 hash of the side's value and runs
 * ImageMetadataEmbedder.embedBidiCodes with the metadata list. onImageReady receives the pixel
 * buffer, the final bytes, the final size and the rescaled quadrilateral. After that, a finish
 * task is posted to the saver's fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.graphics.ImageUtils;
import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.Vector2;
import com.zenratro.metadata.entities.IntegrityCalculation;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class PictureProcessor implements Runnable {
    public final ImageUtils imageUtils;
    public final Picture picture;
    public final ArtifactClass side;
    /**
     * Picks the downscale target. Rounded, its absolute value 1 to 10 indexes CAPTURE_SIZES, and
     * anything else gives FULL_RES. The scaling threshold is 0.5 plus this value, in megapixels.
     */
    public final double presetIndex;
    public final List metadata;
    public final Context context;
    public final DocumentImageSaver callback;
    /**
     * Quadrilateral in source-image pixels. run scales a local copy by the same ratio as the
     * image, and this field is never reassigned.
     */
    public final Rectangle area;

    public PictureProcessor(double presetIndex, Context context, DocumentImageSaver callback, VDEnums.VDCaptureType captureType, Picture picture, Rectangle worldQuadrilateral, ArtifactClass documentSide, List metadata) {
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(captureType, "captureType");
        this.area = worldQuadrilateral;
        this.presetIndex = presetIndex;
        this.picture = picture;
        this.side = documentSide;
        this.metadata = metadata;
        this.context = context;
        this.callback = callback;
        this.imageUtils = new ImageUtils();
    }

    @Override
    public final void run() {
        Picture picture = this.picture;
        int rotation = picture.rotation;
        ByteBuffer jpeg = picture.jpeg;
        // The picture must already carry both jpeg and size; checkNotNull throws if either is
        // null.
        Intrinsics.checkNotNull(jpeg);
        ImageSize size = picture.size;
        Intrinsics.checkNotNull(size);
        ImageUtils.Companion companion = ImageUtils.Companion;
        int width = size.width;
        int height = size.height;
        ByteBuffer buffer = ByteBuffer.allocateDirect(companion.calculateBufferSizeForRgba(width, height));
        Intrinsics.checkNotNull(buffer);
        ImageUtils imageUtils = this.imageUtils;
        imageUtils.decompressJpeg(jpeg, buffer, width, height);
        double presetIndex = this.presetIndex;
        Rectangle area = this.area;
        ImageSize outputSize;
        boolean reencode;
        // Scaling happens only above 0.5 + presetIndex megapixels and within 0.005 of the 4:3
        // ratio. Example: 4000x3000 is 12 MP, so with presetIndex 2 (threshold 2.5) it passes, and
        // if the ratio matches FOUR_BY_THREE it is scaled to CAPTURE_SIZES[1].
        if (width * height / 1E06 > 0.5 + presetIndex && Math.abs(size.aspectRatio - ImageSize.FOUR_BY_THREE.aspectRatio) < 0.005F) {
            int abs = Math.abs(Math.round((float) presetIndex));
            outputSize = abs >= 1 && abs <= 10 ? ImageSize.CAPTURE_SIZES[abs - 1] : ImageSize.FULL_RES;
            Intrinsics.checkNotNull(outputSize);
            int scaledWidth = outputSize.width;
            int scaledHeight = outputSize.height;
            ByteBuffer scaled = ByteBuffer.allocateDirect(companion.calculateBufferSizeForRgba(scaledWidth, scaledHeight));
            Intrinsics.checkNotNull(scaled);
            this.imageUtils.scaleTo(buffer, scaled, size.width, size.height, outputSize.width, outputSize.height);
            Vector2 original = Vector2.from(new Point(width, height));
            // The per-axis ratio is the scaled size divided by the original. For example,
            // 4000x3000 to 2000x1500 gives 0.5 and 0.5, so the quadrilateral's corners stay on the
            // same content.
            Vector2 ratio = Vector2.from(new Point(scaledWidth, scaledHeight)).div(original);
            area = area.times(Matrix.scale(ratio.getX(), ratio.getY()));
            // Rotation and encoding from here on work on the scaled pixels.
            buffer = scaled;
            reencode = true;
        } else {
            outputSize = size;
            reencode = false;
        }
        int outputHeight = outputSize.height;
        int outputWidth = outputSize.width;
        if (rotation != 0) {
            // Rotates in place using the dimensions before rotation, so outputSize must not be
            // swapped before this call.
            imageUtils.rotateUp(buffer, outputWidth, outputHeight, rotation);
            reencode = true;
            // A quarter turn swaps the sides of the image.
            if (rotation % 180 != 0) {
                outputWidth = outputSize.height;
                outputHeight = outputSize.width;
                outputSize = new ImageSize(outputWidth, outputHeight);
            }
        }
        // Without re-encoding, the original JPEG bytes are delivered unchanged, up to its limit.
        int limit = jpeg.limit();
        if (reencode) {
            jpeg = ByteBuffer.allocateDirect(companion.calculateBufferSizeForRgba(width, height));
            Intrinsics.checkNotNull(jpeg);
            // limit becomes the compressed byte count returned by compressJpeg, not the capacity
            // of the new buffer.
            limit = imageUtils.compressJpeg(buffer, jpeg, outputWidth, outputHeight);
        }
        // A buffer left at a non-zero position is flipped so reading starts at zero; get then
        // copies exactly limit bytes.
        if (jpeg.position() != 0) {
            ((Buffer) jpeg).flip();
        }
        byte[] imageBytes = new byte[limit];
        jpeg.get(imageBytes);
        IntegrityCalculation.Companion integrity = IntegrityCalculation.Companion;
        ArtifactClass side = this.side;
        byte[] bytes = side.value.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] hash = integrity.hashString(bytes, "SHA-256");
        // The layout is the JPEG bytes followed by the 32-byte SHA-256 digest; for example, a
        // 150000-byte JPEG gives 150032 bytes.
        byte[] signed = new byte[hash.length + limit];
        System.arraycopy(imageBytes, 0, signed, 0, limit);
        System.arraycopy(hash, 0, signed, limit, hash.length);
        try {
            // If embedding throws IllegalStateException, the error is logged and the bytes without
            // embedded data go on to onImageReady.
            signed = ImageMetadataEmbedder.embedBidiCodes(context, signed, this.metadata, side);
        } catch (IllegalStateException e) {
            Logger.error(PictureProcessor.class.getSimpleName(), e);
        }
        // onImageReady runs on this thread before the finish task is posted, carrying the saver's
        // keepOpen and dismissOnStop flags.
        onImageReady(buffer, signed, outputSize, area);
        DocumentImageSaver callback = this.callback;
        callback.fragment.post(new FinishFragmentTask(callback, callback.keepOpen, callback.dismissOnStop));
    }

    /**
     * size already reflects any side swap from rotation, and the quadrilateral reflects any
     * scaling but not the rotation.
     */
    public abstract void onImageReady(ByteBuffer buffer, byte[] data, ImageSize size, Rectangle worldQuadrilateral);
}
