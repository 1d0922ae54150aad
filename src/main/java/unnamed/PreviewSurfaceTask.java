/*
 * Attaches a preview target on the camera thread. It stores the view on the controller and, when a
 * camera is already open, points that camera's preview at the view's surface holder or surface
 * texture.
 */
package unnamed;

import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.TextureView;

import java.io.IOException;

/** Camera-thread task that shows the camera preview on a SurfaceView (kind 3) or a TextureView (kind 1). */
public final class PreviewSurfaceTask implements Runnable {
    public final CameraController controller;
    public final Object view;
    public final int kind;

    public PreviewSurfaceTask(CameraController controller, Object view, int kind) {
        this.controller = controller;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraController controller = this.controller;
        // The camera is read once; when it is null, only the view is recorded on the controller.
        Camera camera = controller.camera;
        try {
            // Every kind other than 3 takes the TextureView branch, so the view must match its
            // kind or the cast throws.
            if (kind == 3) {
                SurfaceView surfaceView = (SurfaceView) view;
                controller.surfaceView = surfaceView;
                if (camera != null) {
                    camera.setPreviewDisplay(surfaceView.getHolder());
                }
            } else {
                TextureView textureView = (TextureView) view;
                controller.textureView = textureView;
                if (camera != null) {
                    camera.setPreviewTexture(textureView.getSurfaceTexture());
                }
            }
        } catch (IOException e) {
            // An IOException from attaching is logged and posted to the controller as an unknown
            // camera error.
            Logger2.error("ji", e);
            controller.postTask(CameraError.UNKNOWN);
        }
    }
}
