package unnamed;

import android.view.SurfaceHolder;

/**
 * Surface callback of a camera fragment's SurfaceView preview: marks the surface ready (and starts
 * the camera when everything else is ready) or gone.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final int kind;
    public final CameraFragment fragment;
    /** The camera controller's runnable on whose controller a FrameProcessor2 of kind 0 runs. */
    public ResultRunnable resultRunnable;

    public SurfaceCallback(int kind, CameraFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        fragment.surfaceReady.set(true);
        fragment.startCameraIfReady(null);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        fragment.previewSize = new android.graphics.Point(width, height);
        fragment.surfaceReady.set(true);
        fragment.runWhenReady(null);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        fragment.surfaceReady.set(false);
    }
}
