package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/** Base of the camera preview's texture listeners: frame updates of the texture need no handling. */
public abstract class BaseTextureListener implements TextureView.SurfaceTextureListener {

    /** The camera screen this listener was attached for; cleared when that screen's view is destroyed. */
    public CameraFragment callback;

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
