package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.FaceDetector;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Face detector client of the selfie screen: finds up to maxFaces faces in an NV21 camera frame
 * (turned upright first) with the platform face detector, as DetectedFace boxes in frame pixels.
 */
public final class ImageProcessorClient {
    public final int maxFaces;

    public ImageProcessorClient(int maxFaces) {
        this.maxFaces = maxFaces;
    }

    /** Detects the faces of the frame; the task holds the List of DetectedFace, or the failure. */
    public PendingTask process(FrameImage image) {
        try {
            ByteBuffer source = image.buffer.duplicate();
            source.rewind();
            byte[] nv21 = new byte[source.remaining()];
            source.get(nv21);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            new YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
                    .compressToJpeg(new Rect(0, 0, image.width, image.height), 90, jpeg);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The platform detector works on RGB_565 bitmaps only.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            byte[] bytes = jpeg.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (image.rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(image.rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
                        .copy(Bitmap.Config.RGB_565, false);
            }
            // The detector needs an even width.
            int width = bitmap.getWidth() & ~1;
            if (width != bitmap.getWidth()) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight());
            }
            FaceDetector.Face[] found = new FaceDetector.Face[maxFaces];
            int count = new FaceDetector(width, bitmap.getHeight(), maxFaces).findFaces(bitmap, found);
            List<DetectedFace> faces = new ArrayList<>();
            PointF mid = new PointF();
            for (int i = 0; i < count; i++) {
                found[i].getMidPoint(mid);
                float eyes = found[i].eyesDistance();
                // A face box is about two eye distances wide and three high around the eyes' midpoint.
                Rect box = new Rect(Math.round(mid.x - eyes), Math.round(mid.y - eyes), Math.round(mid.x + eyes), Math.round(mid.y + 2 * eyes));
                faces.add(new DetectedFace(box, found[i].pose(FaceDetector.Face.EULER_Y), found[i].pose(FaceDetector.Face.EULER_X)));
            }
            return new PendingTask(faces, null);
        } catch (RuntimeException e) {
            return new PendingTask(null, e);
        }
    }
}
