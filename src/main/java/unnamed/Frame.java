package unnamed;

import android.graphics.Bitmap;

import com.zenratro.graphics.ImageUtils;

import java.nio.ByteBuffer;

/**
 * A bitmap handed to a camera controller as a picture its camera took (written from FrameProcessor2,
 * whose kind 1 converts it to YUV and runs it through the controller's picture processing): the
 * bitmap, its RGBA and YUV buffers, and the controller's picture hand-over.
 */
public final class Frame {
    public final CameraController session;
    public final Bitmap bitmap;
    public final ByteBuffer rgbaBuffer;
    public final ByteBuffer yuvBuffer;

    public Frame(CameraController session, Bitmap bitmap) {
        this.session = session;
        this.bitmap = bitmap;
        this.rgbaBuffer = ByteBuffer.allocateDirect(ImageUtils.calculateBufferSizeForRgba(bitmap.getWidth(), bitmap.getHeight()));
        this.yuvBuffer = ByteBuffer.allocateDirect(ImageUtils.calculateBufferSizeForYuv(bitmap.getWidth(), bitmap.getHeight()));
    }

    /** Hands a processed picture to the controller's listeners, as the controller does with the pictures its camera takes. */
    public void deliver(Picture picture) {
        session.postPictureResult(picture);
    }
}
