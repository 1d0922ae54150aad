package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.nio.ByteBuffer;

/**
 * Image settings of a camera device: turns a taken JPEG into a Picture, decoding it to RGBA pixels
 * (mirrored for the front camera) unless only the JPEG is wanted.
 */
public class CameraDeviceSettings {

    public CameraDeviceSettings() {
    }

    public Picture processImage(ByteBuffer jpeg, ImageSize size, int rotation, boolean jpegOnly, boolean mirrored) {
        if (jpegOnly) {
            return new Picture(jpeg, null, size, rotation);
        }
        byte[] bytes = new byte[jpeg.remaining()];
        jpeg.duplicate().get(bytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return new Picture(jpeg, null, size, rotation);
        }
        if (mirrored) {
            Matrix matrix = new Matrix();
            matrix.preScale(-1f, 1f);
            Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            bitmap.recycle();
            bitmap = flipped;
        }
        ByteBuffer pixels = ByteBuffer.allocateDirect(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        pixels.rewind();
        ImageSize decodedSize = size != null ? size : new ImageSize(bitmap.getWidth(), bitmap.getHeight());
        bitmap.recycle();
        return new Picture(jpeg, pixels, decodedSize, rotation);
    }
}
