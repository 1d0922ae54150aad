package unnamed;

import android.hardware.Camera;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the legacy camera's preview-frame handlers, of the face detector's instance map: one
 * detector built per options and kept (kind 9, FaceDetectorFactory), and of the tasks that release
 * a service's resource when cleaned up (BaseCleanupTask, on the holder of the service's components).
 */
public abstract class FrameProcessor {
    public final int kind;
    /** The holder of the components a cleanup task releases; null for the others. */
    public final Object holder;
    private final Map<Object, Object> instances = new HashMap<>();

    public FrameProcessor() {
        this(0);
    }

    public FrameProcessor(int kind) {
        this.kind = kind;
        this.holder = null;
    }

    public FrameProcessor(Object holder) {
        this.kind = 0;
        this.holder = holder;
    }

    /** Releases what this processor holds: the instances built so far are dropped. */
    public synchronized void release() {
        instances.clear();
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
