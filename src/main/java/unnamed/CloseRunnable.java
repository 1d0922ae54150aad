package unnamed;

import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;

import java.io.File;

/** Close callback of an unsuccessful selfie challenge recording: once the camera is closed, the partial challenge video is deleted. */
public final class CloseRunnable implements StateCallback {
    public final int kind;
    public final SelfieCaptureFragment fragment;

    public CloseRunnable(int kind, SelfieCaptureFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRecordingChanged(boolean success) {
        VDPhotoSelfieViewModel viewModel = (VDPhotoSelfieViewModel) fragment.viewModel;
        String videoPath = viewModel == null ? null : viewModel.getChallengeVideoPath();
        if (videoPath != null && !videoPath.isEmpty()) {
            FileUtils.deleteFile(new File(videoPath));
        }
    }
}
