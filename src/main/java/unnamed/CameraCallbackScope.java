package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Told on the camera thread whether the camera of a capture screen is open; kind 1 (video selfie
 * reset) then starts the capture overlay on the UI thread (DispatchRunnable3 kind 15).
 */
public final class CameraCallbackScope implements StateCallback {
    public final VideoSelfieFragment fragment;
    public final CameraController camera;
    public final int kind;

    public CameraCallbackScope(VideoSelfieFragment fragment, CameraController camera, int kind) {
        this.fragment = fragment;
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void onRecordingChanged(boolean success) {
        if (this.kind != 1) {
            return;
        }
        if (!success) {
            Logger2.warn("i1", "The camera is not open");
            return;
        }
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            this.fragment.runOnUi(new DispatchRunnable3(this.fragment, 15, activity));
        }
    }
}
