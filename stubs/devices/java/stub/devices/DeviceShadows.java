package stub.devices;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import javax.annotation.Priority;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import stub.devices.nfc.ChipIsoDepShadow;

/**
 * Registers the device stand-ins as Robolectric's shadows for every test and the start (found through
 * META-INF/services, ahead of Robolectric's own by its priority), so that they don't make a sandbox of
 * their own: one sandbox class loader for all tests, as the native libraries need (a JVM loads each
 * native library into one class loader only). Resets them between tests.
 */
@Priority(1)
public final class DeviceShadows implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        CameraStandIn.reset();
        ChipIsoDepShadow.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Arrays.asList(new AbstractMap.SimpleImmutableEntry<>("android.hardware.Camera", CameraStandIn.class.getName()),
                new AbstractMap.SimpleImmutableEntry<>("android.view.SurfaceView", SurfaceStandIn.class.getName()),
                new AbstractMap.SimpleImmutableEntry<>("android.view.TextureView", SurfaceStandIn.Texture.class.getName()),
                new AbstractMap.SimpleImmutableEntry<>("android.media.MediaRecorder", RecorderStandIn.class.getName()),
                new AbstractMap.SimpleImmutableEntry<>("android.nfc.tech.IsoDep", ChipIsoDepShadow.class.getName()));
    }
}
