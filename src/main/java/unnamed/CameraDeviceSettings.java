package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
            // Mirrored row by row.
            int width = bitmap.getWidth();
            int[] row = new int[width];
            Bitmap flipped = Bitmap.createBitmap(width, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            for (int y = 0; y < bitmap.getHeight(); y++) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                for (int x = 0; x < width / 2; x++) {
                    int pixel = row[x];
                    row[x] = row[width - 1 - x];
                    row[width - 1 - x] = pixel;
                }
                flipped.setPixels(row, 0, width, 0, y, width, 1);
            }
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
