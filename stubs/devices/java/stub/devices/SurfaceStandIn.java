package stub.devices;

import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the display's compositor (Robolectric draws no surfaces): Robolectric's SurfaceView shadow,
 * registered for every run by {@link DeviceShadows}, which, as a device does, tells the holder's callbacks
 * that the surface is created and sized once the view is attached to a window (on the main looper, after
 * the attaching pass).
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
}
