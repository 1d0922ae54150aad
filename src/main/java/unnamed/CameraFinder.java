/*
 * Chooses a camera device by the requested facing, optionally preferring one that can focus, and
 * records the choice in the shared configuration before creating a controller for it. With
 * autofocus preferred, it lists every camera with the wanted facing, opens each one to read its
 * focus modes, and picks the first that reports a mode outside the fixed-focus list. Otherwise it
 * takes the first camera with the wanted facing. When nothing matches, CameraNotFoundException is
 * thrown.
 */
package unnamed;

import android.hardware.Camera;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CameraFinder extends CameraSearchStep {
    public final CameraConfigHolder cameraConfig;

    /**
     * Focus modes of a camera that cannot focus by itself.
     */
    public static final List SUPPORTED_FOCUS_MODES = Arrays.asList(new String[]{"edof", "infinity", "fixed"});

    public CameraFinder(CameraConfigHolder config) {
        super(4);
        this.cameraConfig = config;
    }

    public final CameraController findCamera() throws CameraNotFoundException {
        Boolean autoFocus = (Boolean) this.autoFocus;
        int deviceId;


        // A null autofocus preference is treated like false and takes the plain facing search.
        if (autoFocus != null && autoFocus) {
            Logger2.log("ji", "Searching by facing and autofocus preferred.");
            boolean preferAutoFocus = ((Boolean) this.autoFocus).booleanValue();
            // Any facing other than FRONT, null included, searches back cameras (CameraInfo facing
            // 0); FRONT searches facing 1.
            boolean front = (CameraFacing) this.facing == CameraFacing.FRONT;

            int numDevices = Camera.getNumberOfCameras();
            List loopDeviceIds = new ArrayList();
            Logger2.logFormatted("Found %d cameras to search through.", numDevices);
            for (int id = 0; id < numDevices; ++id) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(id, cameraInfo);
                if (cameraInfo.facing == (front ? 1 : 0))
                    loopDeviceIds.add(Integer.valueOf(id));
            }

            Iterator ids = loopDeviceIds.iterator();
            List autoFocusIds = new ArrayList();

            while (ids.hasNext()) {
                Integer id = (Integer) ids.next();
                Camera camera = Camera.open(id.intValue());
                try {
                    try {
                        // A failed reconnect is only logged, and the focus check still runs on
                        // this camera.
                        camera.reconnect();
                    } catch (IOException e) {
                        Logger2.logException("ji", e);
                    }

                    // Any mode outside the fixed-focus list means the camera can focus.
                    for (String focusMode : camera.getParameters().getSupportedFocusModes()) {
                        if (!SUPPORTED_FOCUS_MODES.contains(focusMode)) {
                            autoFocusIds.add(id);
                            break;
                        }
                    }
                } finally {
                    // Each opened camera is released even when reading its parameters throws, so
                    // the search holds no device once the loop ends.
                    camera.release();
                }
            }

            // Example: back cameras 0 (fixed focus) and 2 (supports auto) give candidates [0, 2]
            // and focus-capable [2], so 2 is chosen. When no candidate can focus, the first
            // candidate is used instead.
            if (autoFocusIds.isEmpty() || !preferAutoFocus)
                deviceId = loopDeviceIds.isEmpty() ? -1 : (Integer) loopDeviceIds.get(0);
            else
                deviceId = (Integer) autoFocusIds.get(0);
        } else {
            Logger2.log("ji", "Searching by facing.");
            int numDevices = Camera.getNumberOfCameras();
            int selectFront = (CameraFacing) this.facing == CameraFacing.FRONT ? 1 : 0;
            Logger2.logFormatted("Found %d cameras to search through.", numDevices);
            deviceId = -1;

            for (int id = 0; id < numDevices; ++id) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(id, info);
                if (info.facing == selectFront) {
                    deviceId = id;
                    break;
                }
            }
        }

        if (deviceId == -1) {
            throw new CameraNotFoundException("No available camera has been found for the requested parameters.", 0);
        } else {
            Logger2.logFormatted("Selected camera id %d.", Integer.valueOf(deviceId));
            CameraConfigHolder config = this.cameraConfig;
            // The chosen id is stored in the configuration before the controller is built from
            // that configuration's settings.
            config.cameraId = deviceId;
            return new CameraController(deviceId, (CameraDeviceSettings) config.deviceSettings, (CameraCaptureOptions) config.captureOptions);
        }
    }
}
