package unnamed;

import android.graphics.Bitmap;

import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.zenratro.graphics.Dimension;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageUtils;
import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.VectorSpace;

import java.nio.ByteBuffer;

/**
 * Kind 4: stores the taken selfie picture and the face cropped from it (encrypted files whose
 * paths go to the view model), then broadcasts that the photo was captured, unless it was taken
 * for the liveness step (pictureTaken), whose end hands the photo on after the challenge.
 */
public final class FaceRunnable implements Runnable {
    public final SelfieCaptureFragment fragment;
    public final CameraSession session;
    public final Picture picture;
    public final int kind;

    public FaceRunnable(SelfieCaptureFragment fragment, CameraSession session, Picture picture, int kind) {
        this.fragment = fragment;
        this.session = session;
        this.picture = picture;
        this.kind = kind;
    }

    @Override
    public void run() {
        ByteBuffer jpeg = this.picture.jpeg.duplicate();
        jpeg.rewind();
        byte[] image = new byte[jpeg.remaining()];
        jpeg.get(image);
        VDPhotoSelfieViewModel viewModel = (VDPhotoSelfieViewModel) this.fragment.viewModel;
        viewModel.setFullImagePath(this.fragment.saveEncryptedImage("selfie", image));
        if (this.fragment.faceRect != null) {
            // The still's pixels (mirrored for the front camera) are turned upright, a quarter turn swapping its
            // sides, and the face guide is mapped from the view's coordinates onto them, as the frames' detections are.
            Frame frame = this.picture.toFrame();
            new ImageUtils().rotateUp(frame.getData(), frame.getDimensions().getWidth(), frame.getDimensions().getHeight(), frame.getOrientation());
            Dimension upright = frame.getNaturalDimensions();
            Bitmap bitmap = Bitmap.createBitmap(upright.getWidth(), upright.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(frame.getData());
            Matrix toStill = new VectorSpace.Builder().frame(Rectangle.from(upright.toPoint())).viewfinder(Rectangle.from(this.fragment.previewSize)).build().viewfinderSpace();
            byte[] face = this.fragment.cropFace(bitmap, Rectangle.from(this.fragment.faceRect).times(toStill));
            viewModel.setCroppedFullImagePath(this.fragment.saveEncryptedImage("face", face));
        }
        if (!this.fragment.pictureTaken) {
            this.fragment.broadcastPhotoCaptured();
        }
    }
}
