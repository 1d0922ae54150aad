package stub.devices;

import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

/**
 * Stand-in for the display's compositor (Robolectric draws no surfaces): Robolectric's SurfaceView shadow,
 * registered for every run by {@link DeviceShadows}, which, as a device does, tells the holder's callbacks
 * that the surface is created and sized once the view is attached to a window (on the main looper, after
 * the attaching pass). {@link Texture} does the same for a TextureView: its surface texture is made and its
 * listener told that it is available, at the view's size.
 */
@Implements(SurfaceView.class)
public class SurfaceStandIn extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;

    @Override
    @Implementation
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        new Handler(Looper.getMainLooper()).post(() -> {
            FakeSurfaceHolder holder = getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
            holder.emitSurfaceChanged(PixelFormat.OPAQUE, view.getWidth(), view.getHeight());
        });
    }

    @Implements(TextureView.class)
    public static class Texture extends ShadowTextureView {
        @RealObject
        private TextureView view;

        @Implementation
        protected void onAttachedToWindow() {
            Reflector.reflector(TextureViewReflector.class, view).onAttachedToWindow();
            new Handler(Looper.getMainLooper()).post(() -> {
                SurfaceTexture texture = new SurfaceTexture(0);
                view.setSurfaceTexture(texture);
                TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
                if (listener != null) {
                    listener.onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
                }
            });
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();
    }
}
