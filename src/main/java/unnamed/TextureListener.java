package unnamed;

import android.graphics.SurfaceTexture;

public final class TextureListener extends BaseTextureListener {
    public final CameraFragment cameraFragment;

    public TextureListener(CameraFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // The flag is true while a surface exists: on creation and on resize. It is cleared when
        // the surface is destroyed. A new surface starts the camera, as a SurfaceView's does.
        this.cameraFragment.previewSize = new android.graphics.Point(i, i2);
        this.cameraFragment.surfaceReady.set(true);
        this.cameraFragment.startCameraIfReady(null);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.cameraFragment.surfaceReady.set(false);
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.cameraFragment.surfaceReady.set(true);
        this.cameraFragment.runWhenReady(null);
    }
}
