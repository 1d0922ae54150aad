package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.zenratro.math.geometry.Rectangle;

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
            Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
            byte[] face = this.fragment.cropFace(bitmap, Rectangle.from(this.fragment.faceRect));
            viewModel.setCroppedFullImagePath(this.fragment.saveEncryptedImage("face", face));
        }
        if (!this.fragment.pictureTaken) {
            this.fragment.broadcastPhotoCaptured();
        }
    }
}
