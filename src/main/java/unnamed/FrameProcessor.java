package unnamed;

import android.hardware.Camera;

/** Handles one preview frame delivered by the legacy camera. */
public interface FrameProcessor {
    void process(byte[] data, Camera camera);
}
