package unnamed;

import android.hardware.Camera;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the legacy camera's preview-frame handlers and of the face detector's instance map: one
 * detector built per options and kept (kind 9, FaceDetectorFactory).
 */
public abstract class FrameProcessor {
    public final int kind;
    private final Map<Object, Object> instances = new HashMap<>();

    public FrameProcessor() {
        this(0);
    }

    public FrameProcessor(int kind) {
        this.kind = kind;
    }

    /** Handles one preview frame delivered by the legacy camera; an instance map takes no frames. */
    public void process(byte[] data, Camera camera) {
    }

    /** Builds the instance for these options; a frame handler builds none. */
    public Object createDetector(Object options) {
        return null;
    }

    /** The instance for these options, built on first use and kept. */
    public final synchronized Object get(Object options) {
        Object instance = instances.get(options);
        if (instance == null) {
            instance = createDetector(options);
            instances.put(options, instance);
        }
        return instance;
    }
}
