/*
 * Runs one of two camera tasks, and the constructor used picks which one: mode 0 holds a
 * SurfaceCallback, and mode 1 holds a Frame. process switches on mode. For a Frame, it copies the
 * bitmap's pixels into the RGBA buffer and mirrors them for the front camera. It then converts
 * them to YUV, runs the session's image processor on them, and swaps the result into the picture
 * thread. The picture that was stored before is the one delivered, so each frame delivers the
 * result of the frame before it.
 */
package unnamed;

import com.zenratro.graphics.ImageUtils;

import java.nio.Buffer;

public final class FrameProcessor2 extends CameraTask {

    public final Object target;
    public final int mode;

    public FrameProcessor2(SurfaceCallback callback) {
        super((CameraController) ((ResultRunnable) callback.resultRunnable).controller);
        this.mode = 0;
        this.target = callback;
    }

    public FrameProcessor2(Frame frame) {
        super(frame.session);
        this.mode = 1;
        this.target = frame;
    }

    @Override
    public final void process() {
        switch (this.mode) {
            case 0:
                ((CameraController) ((ResultRunnable) ((SurfaceCallback) this.target).resultRunnable).controller).getClass();
                return;
            default:
                try {
                    // The image is mirrored only when the session's listener is
                    // CameraFacing.FRONT, and the same flag is passed on to processImage.
                    boolean mirrorHorizontal = ((Frame) this.target).session.listener == CameraFacing.FRONT;
                    int width = ((Frame) this.target).bitmap.getWidth();
                    int height = ((Frame) this.target).bitmap.getHeight();
                    ImageUtils imageUtils = new ImageUtils();
                    ((Frame) this.target).bitmap.copyPixelsToBuffer(((Frame) this.target).rgbaBuffer);
                    ((Buffer) ((Frame) this.target).rgbaBuffer).flip();
                    if (mirrorHorizontal) {
                        imageUtils.flipX(((Frame) this.target).rgbaBuffer, width, height);
                    }

                    imageUtils.convertRgbaToYuv(((Frame) this.target).rgbaBuffer, ((Frame) this.target).yuvBuffer, width, height);

                    Picture processedImage = ((Frame) this.target).session.imageProcessor.processImage(((Frame) this.target).yuvBuffer, new ImageSize(((Frame) this.target).bitmap.getWidth(), ((Frame) this.target).bitmap.getHeight()), 0, true, mirrorHorizontal);

                    // take comes before submit, so the picture delivered is the one stored earlier
                    // and not processedImage; a null result, as when nothing was stored, delivers
                    // nothing.
                    Picture storedPicture = (Picture) ((Frame) this.target).session.pictureThread.take();
                    ((Frame) this.target).session.pictureThread.submit(processedImage);
                    if (storedPicture != null) {
                        ((Frame) this.target).deliver(storedPicture);
                    }

                } catch (Exception e) {
                    // Any failure is logged with an empty tag and the frame is dropped without
                    // rethrowing, so the task still ends normally.
                    Logger2.error("", e.getMessage(), e);
                }
                return;
        }

    }
}
