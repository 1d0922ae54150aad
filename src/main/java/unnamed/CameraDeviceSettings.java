package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenratro.graphics.ImageUtils;

import java.nio.ByteBuffer;

/**
 * Image settings of a camera device: turns a taken JPEG into a Picture, decoding it to RGBA pixels
 * (mirrored for the front camera, as the picture shows upright) unless only the JPEG is wanted.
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
        ByteBuffer pixels = ByteBuffer.allocateDirect(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        pixels.rewind();
        if (mirrored) {
            // Mirrored as the picture shows upright: after a quarter turn (the front camera's 270) its left and
            // right run along the sensor's columns.
            if (rotation % 180 == 0) {
                new ImageUtils().flipX(pixels, bitmap.getWidth(), bitmap.getHeight());
            } else {
                new ImageUtils().flipY(pixels, bitmap.getWidth(), bitmap.getHeight());
            }
        }
        ImageSize decodedSize = size != null ? size : new ImageSize(bitmap.getWidth(), bitmap.getHeight());
        bitmap.recycle();
        return new Picture(jpeg, pixels, decodedSize, rotation);
    }
}
