package unnamed;

import org.json.JSONObject;

/** Builds the capture policy for a camera's settings and a configuration. */
public interface PolicyFactory {
    CapturePolicy i(CameraDeviceSettings cameraParams, JSONObject config);
}
